// Stand-in for Minecraft's DamageTypes: the damage type keys the mod and its stand-ins name.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.resources.*;

/**
 * Only six of Minecraft's damage type keys exist in this stub.
 */
public class DamageTypes {
    private static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
    public static final ResourceKey<DamageType> f_268565_ = key("explosion");
    public static final ResourceKey<DamageType> f_268448_ = key("player_explosion");
    public static final ResourceKey<DamageType> f_268671_ = key("fireworks");
    public static final ResourceKey<DamageType> f_268650_ = key("bad_respawn_point");
    public static final ResourceKey<DamageType> f_268566_ = key("mob_attack");
    public static final ResourceKey<DamageType> f_268724_ = key("fell_out_of_world");

    private static ResourceKey<DamageType> key(String name) { return ResourceKey.m_135785_(REGISTRY, new ResourceLocation(name)); }
}
