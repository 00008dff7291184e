/*
 * Cancels explosion damage to any living entity that passes the m_21023_ check for the
 * KABOOMER_TIMER effect. The annotation registers it on the Forge event bus, so it needs no manual
 * setup.
 */
package com.ralberex.iasspellbooks.events;

import com.ralberex.iasspellbooks.init.IASSEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ias_spellbooks", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeServerEvents {

    @SubscribeEvent
    public static void onEntityHurt(LivingHurtEvent event){
        LivingEntity entity = event.getEntity();
        // Entities without the timer leave here untouched, so the damage checks run only for timer
        // holders.
        if(entity.m_21023_(IASSEffects.KABOOMER_TIMER.get())) {
            DamageSource damageSource = event.getSource();
            // check if it's explosive damage
            if (damageSource.m_276093_(DamageTypes.f_268671_)
                    || damageSource.m_276093_(DamageTypes.f_268565_)
                    || damageSource.m_276093_(DamageTypes.f_268448_)
                    || damageSource.m_276093_(DamageTypes.f_268650_)
                    || damageSource.m_19385_().contains("explosion")
                    || damageSource.m_19385_().contains("explode")){
                // Cancelling LivingHurtEvent stops this hit from being applied.
                event.setCanceled(true);
            }
        }
    }
}
