/*
 * Declares six entity types through a deferred register. Each field queues a supplier that builds
 * an EntityType from a builder chain. The chain ends in m_20712_, which gets the full
 * "namespace:path" string, for example "ias_spellbooks:summoned_ragno". register must be given the
 * mod event bus before the registry event fires, or the suppliers never run and the fields cannot
 * be resolved.
 */
package com.ralberex.iasspellbooks.init;

import com.ralberex.iasspellbooks.entity.extended.ExtendedKaboomerEntity;
import com.ralberex.iasspellbooks.entity.spells.projectiles.SilkenBreathProjectile;
import com.ralberex.iasspellbooks.entity.summons.SummonedChagrinSentry;
import com.ralberex.iasspellbooks.entity.summons.SummonedMobSpirit;
import com.ralberex.iasspellbooks.entity.summons.SummonedRagno;
import com.ralberex.iasspellbooks.entity.summons.SummonedSpiritHand;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "ias_spellbooks", bus = Mod.EventBusSubscriber.Bus.MOD)
public class IASSEntities {

    /**
     * Entries are keyed by the names passed to register below, so each name must be unique within
     * this register.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ias_spellbooks");

    public static void register(IEventBus eventBus){
        ENTITIES.register(eventBus);
    }
    /**
     * The two floats passed to m_20699_ differ per type, here 3.2 and 1.8. The registry name and
     * the path in the m_20712_ string are the same, so keep them in step when renaming.
     */
    public static final RegistryObject<EntityType<SummonedRagno>> SUMMONED_RAGNO = ENTITIES.register("summoned_ragno",
            () -> EntityType.Builder.<SummonedRagno>m_20704_(SummonedRagno::new, MobCategory.MONSTER).m_20699_(3.2f, 1.8F)
                    .m_20712_(ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "summoned_ragno").toString()));
    /**
     * The mob spirit, spirit hand and extended kaboomer chains add an m_20719_ call that the ragno
     * and chagrin sentry chains lack.
     */
    public static final RegistryObject<EntityType<SummonedMobSpirit>> SUMMONED_MOB_SPIRIT = ENTITIES.register("summoned_mob_spirit",
            () -> EntityType.Builder.<SummonedMobSpirit>m_20704_(SummonedMobSpirit::new, MobCategory.MONSTER).m_20699_(1f, 1f)
                    .m_20719_()
                    .m_20712_(ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "summoned_mob_spirit").toString()));
    /**
     * The spirit hand is the only living type here created in MobCategory.CREATURE rather than
     * MONSTER.
     */
    public static final RegistryObject<EntityType<SummonedSpiritHand>> SUMMONED_SPIRIT_HAND = ENTITIES.register("summoned_spirit_hand",
            () -> EntityType.Builder.<SummonedSpiritHand>m_20704_(SummonedSpiritHand::new, MobCategory.CREATURE).m_20699_(1.5f, 1.5f)
                    .m_20719_()
                    .m_20712_(ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "summoned_spirit_hand").toString()));
    public static final RegistryObject<EntityType<SummonedChagrinSentry>> SUMMONED_CHAGRIN_SENTRY = ENTITIES.register("summoned_chagrin_sentry",
            () -> EntityType.Builder.<SummonedChagrinSentry>m_20704_(SummonedChagrinSentry::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95F)
                    .m_20712_(ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "summoned_chagrin_sentry").toString()));

    public static final RegistryObject<EntityType<ExtendedKaboomerEntity>> EXTENDED_KABOOMER_ENTITY = ENTITIES.register("extended_kaboomer_entity",
            () -> EntityType.Builder.<ExtendedKaboomerEntity>m_20704_(ExtendedKaboomerEntity::new, MobCategory.MONSTER).m_20699_(1.25f, 3.4f)
                    .m_20719_()
                    .m_20712_(ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "extended_kaboomer_entity").toString()));
    /**
     * This type is registered under "web_breath" for SilkenBreathProjectile. It is the only one in
     * MobCategory.MISC and the only chain that calls m_20702_, with 64.
     */
    public static final RegistryObject<EntityType<SilkenBreathProjectile>> WEB_BREATH_PROJECTILE = ENTITIES.register("web_breath",
            () -> EntityType.Builder.<SilkenBreathProjectile>m_20704_(SilkenBreathProjectile::new, MobCategory.MISC)
                    .m_20699_(1f, 1f).m_20702_(64).m_20712_(ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "web_breath").toString()));

    /**********************Helper Methods***********************/
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        // This helper passes the bare registry name to m_20712_, without the "ias_spellbooks:"
        // prefix the fields above build. The build call sits inside the supplier, so it is
        // deferred until the registry event.
        return ENTITIES.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }
}
