// Stand-in for Minecraft's Blocks: the few blocks the mod and its stand-ins name.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(false);
    public static final Block f_50069_ = new Block(true);
    public static final Block f_50133_ = new Block(true);
    public static final Block f_50033_ = new Block(false);
    public static final Block f_49990_ = new Block(false);
}
