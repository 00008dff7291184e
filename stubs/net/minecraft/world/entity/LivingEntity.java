// Stand-in for Minecraft's LivingEntity: attributes from its type, clamped health, effects that tick down, hurt through Forge's LivingHurtEvent, death.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.registries.*;
import net.minecraft.resources.*;

public abstract class LivingEntity extends Entity {
    public float f_20883_, f_20885_, f_20900_, f_20902_;
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22278_);
    }
    /**
     * Only health and the Forge hurt event are handled here; Minecraft also checks invulnerability
     * and applies armor, so amounts land unreduced.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        m_21153_(health - event.getAmount());
        if (health <= 0) m_6667_(source);
        return true;
    }
    public void m_6667_(DamageSource source) { m_142687_(RemovalReason.KILLED); }
    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0, m_21233_()); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public AttributeMap m_21204_() { return attributes; }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    /**
     * A new instance replaces an old one outright, with no events or attribute changes, unlike
     * Minecraft, which merges them.
     */
    public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.m_19544_(), instance); return true; }
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = effects.remove(effect);
        if (removed != null) effect.m_6386_(this, attributes, removed.m_19564_());
        return removed != null;
    }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
    /**
     * Samples four points per block of distance between the two positions instead of Minecraft's
     * ray trace.
     */
    public boolean m_142582_(Entity target) {
        Vec3 from = m_146892_(), to = target.m_146892_();
        int steps = (int) Math.ceil(from.m_82554_(to) * 4);
        for (int i = 1; i < steps; i++) {
            Vec3 point = from.m_82549_(to.m_82546_(from).m_82490_((double) i / steps));
            if (!m_9236_().m_8055_(BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_)).m_60812_(m_9236_(), null).m_83281_()) return false;
        }
        return true;
    }
    public RandomSource m_217043_() { return m_9236_().f_46441_; }
    protected void m_274498_(Player player, Vec3 travelVector) {}
    @Override public void m_8119_() {
        for (MobEffectInstance instance : List.copyOf(effects.values())) {
            if (!instance.m_19552_(this, () -> {})) m_21195_(instance.m_19544_());
        }
    }
    /**
     * Effects go in a compound keyed by effect id, not the list Minecraft writes.
     */
    @Override protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
        CompoundTag saved = new CompoundTag();
        for (MobEffectInstance instance : effects.values()) {
            CompoundTag effect = new CompoundTag();
            effect.m_128405_("Duration", instance.m_19557_());
            effect.m_128405_("Amplifier", instance.m_19564_());
            saved.m_128365_(ForgeRegistries.MOB_EFFECTS.getKey(instance.m_19544_()).toString(), effect);
        }
        tag.m_128365_("ActiveEffects", saved);
    }
    @Override protected void m_7378_(CompoundTag tag) {
        m_21153_(tag.m_128457_("Health"));
        CompoundTag saved = tag.m_128469_("ActiveEffects");
        for (String id : saved.m_128431_()) {
            CompoundTag effect = saved.m_128469_(id);
            m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id)), effect.m_128451_("Duration"), effect.m_128451_("Amplifier")));
        }
    }
}
