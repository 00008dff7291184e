/*
 * Registers a JEI plugin that adds an info page to two items. Each page pairs a one-count stack
 * with a translation key ending in .guide, so the language files must define both keys.
 */
package com.ralberex.iasspellbooks.jei;

import com.ralberex.iasspellbooks.init.IASSItems;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class IASSJeiPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // JEI tells plugins apart by this id, so it has to stay unique among loaded plugins.
        return new ResourceLocation("ias_spellbooks", "jei_plugin");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addItemStackInfo(
                new ItemStack(IASSItems.BOOK_OF_DARK_MUTATIONS.get()),
                Component.m_237115_("item.ias_spellbooks.book_of_dark_mutations.guide")
        );
        
        registration.addItemStackInfo(
                new ItemStack(IASSItems.MAGISPELLERS_LEGACY.get()),
                Component.m_237115_("item.ias_spellbooks.magispellers_legacy.guide")
        );
    }
}
