// Stand-in for Minecraft's Goal: the base of AI goals; the stand-ins run no AI.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
