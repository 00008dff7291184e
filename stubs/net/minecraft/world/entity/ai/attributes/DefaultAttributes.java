// Stand-in for Minecraft's DefaultAttributes: the suppliers put by EntityAttributeCreationEvent; other types get the living defaults.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        return SUPPLIERS.getOrDefault(type, LivingEntity.m_21183_().m_22265_());
    }
}
