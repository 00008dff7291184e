// Stand-in for Minecraft's DamageType: only its type is used, to name damage type keys.
package net.minecraft.world.damagesource;

public class DamageType {
}
