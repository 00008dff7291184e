// Stand-in for Minecraft's BlockState: a full cube when its block is solid, else no collision.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return block.solid; }
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return new VoxelShape(block.solid ? 1 : 0); }
}
