// Stand-in for Illage and Spillage's ModEntityTypes: the entity type holders the mod spawns from.
package com.yellowbrossproductions.illageandspillage.init;

import com.yellowbrossproductions.illageandspillage.entities.*;
import com.yellowbrossproductions.illageandspillage.entities.projectile.*;
import java.util.function.*;
import net.minecraft.world.entity.*;

public class ModEntityTypes {
    public static final Supplier<EntityType<ImpEntity>> Imp = type(ImpEntity::new, MobCategory.MONSTER, 0.6f, 1.0f, "imp");
    public static final Supplier<EntityType<IllagerSoulEntity>> IllagerSoul = type(IllagerSoulEntity::new, MobCategory.MONSTER, 0.6f, 1.95f, "illager_soul");
    public static final Supplier<EntityType<TrickOrTreatEntity>> TrickOrTreat = type(TrickOrTreatEntity::new, MobCategory.MONSTER, 0.6f, 0.6f, "trick_or_treat");
    public static final Supplier<EntityType<PumpkinBombEntity>> PumpkinBomb = type(PumpkinBombEntity::new, MobCategory.MISC, 0.8f, 0.8f, "pumpkin_bomb");
    public static final Supplier<EntityType<WebNetEntity>> WebNet = type(WebNetEntity::new, MobCategory.MISC, 1.0f, 1.0f, "web_net");
    public static final Supplier<EntityType<CameraShakeEntity>> CameraShake = type(CameraShakeEntity::new, MobCategory.MISC, 0.0f, 0.0f, "camera_shake");
    /**
     * Each holder returns a type built once at class load and never registered, unlike the mod,
     * whose holders come from Forge's deferred registration.
     */
    private static <T extends Entity> Supplier<EntityType<T>> type(EntityType.EntityFactory<T> factory, MobCategory category, float width, float height, String name) {
        EntityType<T> type = EntityType.Builder.<T>m_20704_(factory, category).m_20699_(width, height).m_20712_("illageandspillage:" + name);
        return () -> type;
    }
}
