// Stand-in for Iron's Spells' GenericOwnerHurtByTargetGoal: keeps its arguments (AI not run).
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.*;
public class GenericOwnerHurtByTargetGoal extends TargetGoal {
    protected final PathfinderMob entity;
    protected final Supplier<LivingEntity> ownerGetter;
    public GenericOwnerHurtByTargetGoal(PathfinderMob entity, Supplier<LivingEntity> ownerGetter) {
        this.entity = entity;
        this.ownerGetter = ownerGetter;
    }
}
