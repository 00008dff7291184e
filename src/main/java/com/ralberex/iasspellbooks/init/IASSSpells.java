/*
 * Registers the mod's spells in the registry named by SpellRegistry.SPELL_REGISTRY_KEY, under the
 * ias_spellbooks namespace. Each field builds a spell instance at class load and queues it through
 * registerSpell, which keys it by the spell's own reported name. register must then be called with
 * the mod event bus so the queued entries are added when the registry event fires.
 */
package com.ralberex.iasspellbooks.init;

import com.ralberex.iasspellbooks.spells.blood.SpiritsChosenSpell;
import com.ralberex.iasspellbooks.spells.eldritch.VenomousRebornSpell;
import com.ralberex.iasspellbooks.spells.evocation.HandemicSpell;
import com.ralberex.iasspellbooks.spells.evocation.HellishHordeSpell;
import com.ralberex.iasspellbooks.spells.evocation.RestorativeRainSpell;
import com.ralberex.iasspellbooks.spells.evocation.SilkenBreathSpell;
import com.ralberex.iasspellbooks.spells.evocation.ZoomNBoomSpell;
import com.ralberex.iasspellbooks.spells.fire.BlazingImprintSpell;
import com.ralberex.iasspellbooks.spells.ice.SnackAttackSpell;
import com.ralberex.iasspellbooks.spells.nature.DraglineSpell;
import com.ralberex.iasspellbooks.spells.nature.PumpkinSpiceSpell;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class IASSSpells {

    public static final DeferredRegister<AbstractSpell> SPELLS = DeferredRegister.create(SpellRegistry.SPELL_REGISTRY_KEY, "ias_spellbooks");

    /**
     * The caller builds the spell first, and the supplier returns that same instance, so one
     * object serves every lookup. The id comes from getSpellName(), so two spells that report the
     * same name collide in SPELLS.
     */
    public static RegistryObject<AbstractSpell> registerSpell(AbstractSpell spell) {
        return SPELLS.register(spell.getSpellName(), () -> spell);
    }

    //blood
    public static final RegistryObject<AbstractSpell> SPIRITS_CHOSEN_SPELL = registerSpell(new SpiritsChosenSpell());

    //eldritch
    public static final RegistryObject<AbstractSpell> VENOMOUS_REBORN_SPELL = registerSpell(new VenomousRebornSpell());

    //evocation
    public static final RegistryObject<AbstractSpell> RESTORATIVE_RAIN_SPELL = registerSpell(new RestorativeRainSpell());

    /**
     * Ids come only from each spell's getSpellName(), not from the field names.
     * HELLISH_HORDES_SPELL, for example, is stored under whatever name HellishHordeSpell reports.
     */
    public static final RegistryObject<AbstractSpell> HELLISH_HORDES_SPELL = registerSpell(new HellishHordeSpell());

    public static final RegistryObject<AbstractSpell> HANDEMIC_SPELL = registerSpell(new HandemicSpell());
    public static final RegistryObject<AbstractSpell> SILKEN_BREATH_SPELL = registerSpell(new SilkenBreathSpell());
    public static final RegistryObject<AbstractSpell> ZOOM_N_BOOM_SPELL = registerSpell(new ZoomNBoomSpell());

    //fire
    public static final RegistryObject<AbstractSpell> BLAZING_IMPRINT_SPELL = registerSpell(new BlazingImprintSpell());
    //ice
    public static final RegistryObject<AbstractSpell> SNACK_ATTACK_SPELL = registerSpell(new SnackAttackSpell());
    //nature
    public static final RegistryObject<AbstractSpell> PUMPKIN_SPICE_SPELL = registerSpell(new PumpkinSpiceSpell());
    public static final RegistryObject<AbstractSpell> DRAGLINE_SPELL = registerSpell(new DraglineSpell());
    /**
     * Every field above is set when the class loads, before this method runs, so all spells are
     * already queued when SPELLS is attached to the bus.
     */
    public static void register(IEventBus modEventBus) {
        SPELLS.register(modEventBus);
    }
}
