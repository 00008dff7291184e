/*
 * Mod entry point. The constructor hooks each of the mod's registers to the mod event bus and
 * subscribes this instance. Its listener then hands every mod item to one creative tab.
 */
package com.ralberex.iasspellbooks;

import com.ralberex.iasspellbooks.init.IASSEffects;
import com.ralberex.iasspellbooks.init.IASSEntities;
import com.ralberex.iasspellbooks.init.IASSItems;
import com.ralberex.iasspellbooks.init.IASSSpells;
import com.ralberex.iasspellbooks.loot.IASSLootModifiers;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ias_spellbooks")
public class IASSpellbooks {

    public IASSpellbooks(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        IASSSpells.register(modEventBus);
        IASSEffects.register(modEventBus);
        IASSEntities.register(modEventBus);
        IASSItems.ITEMS.register(modEventBus);
        IASSLootModifiers.register(modEventBus);
        // Without this, addCreative would never receive the tab-building events.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only tab f_256797_ gets the items; events for every other tab pass through unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            IASSItems.getIASSItems().forEach(event::accept);
        }
    }
}
