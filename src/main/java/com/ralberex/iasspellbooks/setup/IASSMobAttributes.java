/*
 * Supplies attribute sets to the game's attribute registry when EntityAttributeCreationEvent fires
 * on the mod bus. For each summoned or extended entity type, the handler builds that class's
 * createAttributes builder and stores the result under its RegistryObject.
 */
package com.ralberex.iasspellbooks.setup;

import com.ralberex.iasspellbooks.entity.extended.ExtendedKaboomerEntity;
import com.ralberex.iasspellbooks.entity.summons.SummonedChagrinSentry;
import com.ralberex.iasspellbooks.entity.summons.SummonedMobSpirit;
import com.ralberex.iasspellbooks.entity.summons.SummonedRagno;
import com.ralberex.iasspellbooks.entity.summons.SummonedSpiritHand;
import com.ralberex.iasspellbooks.init.IASSEntities;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No Dist is given, so this listener runs on both client and server, unlike the renderer
 * registration.
 */
@Mod.EventBusSubscriber(modid = "ias_spellbooks", bus = Mod.EventBusSubscriber.Bus.MOD)
public class IASSMobAttributes {

    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        // A living entity type with no entry here has no attribute set, so a new summon must be
        // added alongside these five.
        event.put(IASSEntities.SUMMONED_RAGNO.get(), SummonedRagno.createAttributes().m_22265_());
        event.put(IASSEntities.SUMMONED_MOB_SPIRIT.get(), SummonedMobSpirit.createAttributes().m_22265_());
        event.put(IASSEntities.SUMMONED_SPIRIT_HAND.get(), SummonedSpiritHand.createAttributes().m_22265_());
        event.put(IASSEntities.SUMMONED_CHAGRIN_SENTRY.get(), SummonedChagrinSentry.createAttributes().m_22265_()); 
        event.put(IASSEntities.EXTENDED_KABOOMER_ENTITY.get(), ExtendedKaboomerEntity.createAttributes().m_22265_());

    }
}
