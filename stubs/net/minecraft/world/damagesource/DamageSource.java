// Stand-in for Minecraft's DamageSource: a damage type and the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity causingEntity;

    /**
     * The direct entity is not kept in this stub.
     */
    public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) { this.type = type; this.causingEntity = causingEntity; }
    public DamageSource(ResourceKey<DamageType> type, Entity causingEntity) { this(type, causingEntity, causingEntity); }
    public Entity m_7639_() { return causingEntity; }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }
    public boolean m_269533_(TagKey<DamageType> tag) { return tag.members().contains(type); }
    /**
     * Gives the registry path in this stub, not Minecraft's message id.
     */
    public String m_19385_() { return type.location().path(); }
}
