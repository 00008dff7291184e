// Stand-in for Iron's Spells' GenericHurtByTargetGoal: keeps its arguments (AI not run).
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.*;
public class GenericHurtByTargetGoal extends TargetGoal {
    protected final PathfinderMob mob;
    protected final Predicate<LivingEntity> toIgnore;
    protected Class<?>[] alertTypes;
    public GenericHurtByTargetGoal(PathfinderMob mob, Predicate<LivingEntity> toIgnore) {
        this.mob = mob;
        this.toIgnore = toIgnore;
    }
    public GenericHurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) {
        alertTypes = reinforcementTypes;
        return this;
    }
}
