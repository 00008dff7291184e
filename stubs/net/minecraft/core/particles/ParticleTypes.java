// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod uses.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123803_ = new SimpleParticleType(false);
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>();
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>();
}
