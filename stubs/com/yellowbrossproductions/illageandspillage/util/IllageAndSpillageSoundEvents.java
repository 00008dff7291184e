// Stand-in for Illage and Spillage's IllageAndSpillageSoundEvents: its sound holders.
package com.yellowbrossproductions.illageandspillage.util;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public class IllageAndSpillageSoundEvents {
    public static final Supplier<SoundEvent> ENTITY_RAGNO_WEB = sound("entity.ragno.web");
    public static final Supplier<SoundEvent> ENTITY_RAGNO_SCREECH = sound("entity.ragno.screech");
    public static final Supplier<SoundEvent> ENTITY_RAGNO_SPAWN = sound("entity.ragno.spawn");
    public static final Supplier<SoundEvent> ENTITY_SPIRITCALLER_CLAP = sound("entity.spiritcaller.clap");
    public static final Supplier<SoundEvent> ENTITY_SPIRITCALLER_STEALSPIRITS = sound("entity.spiritcaller.stealspirits");
    public static final Supplier<SoundEvent> ENTITY_SPIRITCALLER_SPIRITHANDS = sound("entity.spiritcaller.spirithands");
    public static final Supplier<SoundEvent> ENTITY_FREAKAGER_TRICKORTREAT = sound("entity.freakager.trickortreat");
    public static final Supplier<SoundEvent> ENTITY_FREAKAGER_PUMPKINBOMBS = sound("entity.freakager.pumpkinbombs");
    /**
     * Each event is created but never registered, unlike the mod's registered sounds.
     */
    private static Supplier<SoundEvent> sound(String name) {
        SoundEvent event = SoundEvent.m_262824_(new ResourceLocation("illageandspillage", name));
        return () -> event;
    }
}
