// Stand-in for Iron's Spells' TargetEntityCastData: the cast's target, by UUID.
package io.redspace.ironsspellbooks.capabilities.magic;
import io.redspace.ironsspellbooks.api.spells.*;
import java.util.*;
import javax.annotation.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public class TargetEntityCastData implements ICastData {
    private final UUID targetUUID;
    public TargetEntityCastData(LivingEntity target) { targetUUID = target.m_20148_(); }
    @Nullable
    public LivingEntity getTarget(ServerLevel level) { return level.m_8791_(targetUUID) instanceof LivingEntity target ? target : null; }
}
