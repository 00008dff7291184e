// Stand-in for Iron's Spells' AutoSpellConfig: marks a spell with a DefaultConfig.
package io.redspace.ironsspellbooks.api.spells;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoSpellConfig {}
