// Stand-in for Minecraft's Block: solid or not, with one default state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block {
    public final boolean solid;
    private final BlockState defaultState = new BlockState(this);

    public Block(boolean solid) { this.solid = solid; }
    public BlockState m_49966_() { return defaultState; }
}
