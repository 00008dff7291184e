// Stand-in for Minecraft's BlockParticleOption: a block's particle.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.*;

public class BlockParticleOption implements ParticleOptions {
    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {}
}
