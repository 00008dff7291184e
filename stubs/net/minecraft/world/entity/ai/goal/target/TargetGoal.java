// Stand-in for Minecraft's TargetGoal: the base of the goals that pick a mob's target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.ai.goal.*;

public abstract class TargetGoal extends Goal {
}
