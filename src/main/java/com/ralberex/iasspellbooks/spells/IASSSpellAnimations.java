/*
 * Declares the shared animation handles that the mod's spells return for their cast animations.
 * Each handle pairs an ias_spellbooks resource path with the two flags passed to AnimationHolder.
 * Only RESTORATIVE_RAIN_LOOP has the first flag false, and only HANDEMIC_CAST has both flags true.
 */
package com.ralberex.iasspellbooks.spells;

import io.redspace.ironsspellbooks.api.util.AnimationHolder;

import net.minecraft.resources.ResourceLocation;

public class IASSSpellAnimations {
    public static ResourceLocation ANIMATION_RESOURCE = new ResourceLocation("ias_spellbooks", "animation");

    public static final AnimationHolder SPECTRAL_BLINK = new AnimationHolder("ias_spellbooks:spectral_blink", true, false);
    public static final AnimationHolder NULLFLARE_FINISH = new AnimationHolder("ias_spellbooks:nullflare_finish", true, false);
    public static final AnimationHolder RESTORATIVE_RAIN_LOOP = new AnimationHolder("ias_spellbooks:restorative_rain_loop", false, true);
    /**
     * Field name and path differ: this handle loads the kaboomer_charge animation.
     */
    public static final AnimationHolder ZOOM_N_BOOM_CHARGE = new AnimationHolder("ias_spellbooks:kaboomer_charge", true, false);
    public static final AnimationHolder PUMPKIN_SPICE_CAST = new AnimationHolder("ias_spellbooks:pumpkin_spice_cast", true, false);
    public static final AnimationHolder ICE_CREAM_SANDWICH_CAST = new AnimationHolder("ias_spellbooks:ice_cream_sandwich_cast", true, false);
    public static final AnimationHolder HANDEMIC_CAST = new AnimationHolder("ias_spellbooks:handemic_cast", true, true);
}
