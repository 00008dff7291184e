// Stand-in for Iron's Spells' GenericHurtByTargetGoal: keeps its arguments (AI not run).
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
public class GenericHurtByTargetGoal extends TargetGoal {
    protected final Predicate<LivingEntity> toIgnore;
    protected Class<?>[] alertTypes;
    public GenericHurtByTargetGoal(PathfinderMob mob, Predicate<LivingEntity> toIgnore) {
        this.toIgnore = toIgnore;
    }
    public GenericHurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) {
        alertTypes = reinforcementTypes;
        return this;
    }
}
