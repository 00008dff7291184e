// Stand-in for Iron's Spells' MagicData: a caster's magic state (the cast's extra data).
package io.redspace.ironsspellbooks.api.magic;
import io.redspace.ironsspellbooks.api.spells.*;
public class MagicData {
    private ICastData additionalCastData;
    public ICastData getAdditionalCastData() { return additionalCastData; }
    public void setAdditionalCastData(ICastData additionalCastData) { this.additionalCastData = additionalCastData; }
}
