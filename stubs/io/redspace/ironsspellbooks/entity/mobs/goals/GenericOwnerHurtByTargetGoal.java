// Stand-in for Iron's Spells' GenericOwnerHurtByTargetGoal: keeps its arguments (AI not run).
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.Supplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
public class GenericOwnerHurtByTargetGoal extends TargetGoal {
    protected final Supplier<LivingEntity> ownerGetter;
    public GenericOwnerHurtByTargetGoal(PathfinderMob entity, Supplier<LivingEntity> ownerGetter) {
        this.ownerGetter = ownerGetter;
    }
}
