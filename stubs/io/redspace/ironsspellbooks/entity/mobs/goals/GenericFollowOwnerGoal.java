// Stand-in for Iron's Spells' GenericFollowOwnerGoal: keeps its arguments (AI not run).
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
/**
 * This stub does no following, unlike Iron's Spells' goal, which paths to the owner and teleports
 * past teleportDistance.
 */
public class GenericFollowOwnerGoal extends Goal {
    protected final PathfinderMob entity;
    protected final Supplier<LivingEntity> ownerGetter;
    protected final double speedModifier;
    protected final float startDistance, stopDistance, teleportDistance;
    protected final boolean canFly;
    public GenericFollowOwnerGoal(PathfinderMob entity, Supplier<LivingEntity> ownerGetter, double speedModifier, float startDistance, float stopDistance, boolean canFly, float teleportDistance) {
        this.entity = entity;
        this.ownerGetter = ownerGetter;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.canFly = canFly;
        this.teleportDistance = teleportDistance;
    }
}
