// Stand-in for Iron's Spells' GenericCopyOwnerTargetGoal: keeps its arguments (AI not run).
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.Supplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
public class GenericCopyOwnerTargetGoal extends TargetGoal {
    protected final Supplier<LivingEntity> ownerGetter;
    public GenericCopyOwnerTargetGoal(PathfinderMob entity, Supplier<LivingEntity> ownerGetter) {
        this.ownerGetter = ownerGetter;
    }
}
