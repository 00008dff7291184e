/*
 * Client-only listener on the mod bus that binds a renderer factory to each of six entity types
 * when EntityRenderersEvent.RegisterRenderers fires. The web breath projectile gets NoopRenderer,
 * so nothing is drawn for it. The four summons and the extended Kaboomer are drawn with renderers
 * from Illage and Spillage. Each RegistryObject is resolved with get() inside the handler, after
 * the entity types exist.
 */
package com.ralberex.iasspellbooks.render;

import com.ralberex.iasspellbooks.init.IASSEntities;
import com.yellowbrossproductions.illageandspillage.client.render.ChagrinSentryRenderer;
import com.yellowbrossproductions.illageandspillage.client.render.KaboomerRenderer;
import com.yellowbrossproductions.illageandspillage.client.render.MobSpiritRenderer;
import com.yellowbrossproductions.illageandspillage.client.render.RagnoRenderer;
import com.yellowbrossproductions.illageandspillage.client.render.SpiritHandRenderer;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class out of a dedicated server, where the client renderer classes it
 * imports are not present.
 */
@Mod.EventBusSubscriber(modid = "ias_spellbooks", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class IASSEntityRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(IASSEntities.WEB_BREATH_PROJECTILE.get(), NoopRenderer::new);
        // Summoned types reuse the Illage and Spillage renderers, which accept these subclasses.
        event.registerEntityRenderer(IASSEntities.SUMMONED_RAGNO.get(), RagnoRenderer::new);
        event.registerEntityRenderer(IASSEntities.SUMMONED_MOB_SPIRIT.get(), MobSpiritRenderer::new);
        event.registerEntityRenderer(IASSEntities.SUMMONED_SPIRIT_HAND.get(), SpiritHandRenderer::new);
        event.registerEntityRenderer(IASSEntities.SUMMONED_CHAGRIN_SENTRY.get(), ChagrinSentryRenderer::new);
        // The five living types bound here are the same five that get attribute sets in
        // IASSMobAttributes, so a new summon needs an entry in both places.
        event.registerEntityRenderer(IASSEntities.EXTENDED_KABOOMER_ENTITY.get(), KaboomerRenderer::new);   
    }
}
