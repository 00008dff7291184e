// Stand-in for Iron's Spells' DefaultConfig: a spell's school, rarity, max level, cooldown.
package io.redspace.ironsspellbooks.api.config;
import io.redspace.ironsspellbooks.api.spells.*;
import net.minecraft.resources.*;
public class DefaultConfig {
    public ResourceLocation schoolResource;
    public SpellRarity minRarity;
    public int maxLevel;
    public double cooldownInSeconds;
    public DefaultConfig setSchoolResource(ResourceLocation schoolResource) { this.schoolResource = schoolResource; return this; }
    public DefaultConfig setMinRarity(SpellRarity minRarity) { this.minRarity = minRarity; return this; }
    public DefaultConfig setMaxLevel(int maxLevel) { this.maxLevel = maxLevel; return this; }
    public DefaultConfig setCooldownSeconds(double cooldownInSeconds) { this.cooldownInSeconds = cooldownInSeconds; return this; }
    public DefaultConfig build() { return this; }
}
