// Stand-in for Minecraft's ItemParticleOption: an item's particle.
package net.minecraft.core.particles;

import net.minecraft.world.item.*;

public class ItemParticleOption implements ParticleOptions {
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {}
}
