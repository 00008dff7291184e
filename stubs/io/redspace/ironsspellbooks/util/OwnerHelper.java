// Stand-in for Iron's Spells' OwnerHelper: finds a summon's owner (the cached one, else by UUID); saves the UUID.
package io.redspace.ironsspellbooks.util;
import java.util.*;
import javax.annotation.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class OwnerHelper {
    @Nullable
    public static LivingEntity getAndCacheOwner(Level level, @Nullable LivingEntity cachedOwner, @Nullable UUID summonerUUID) {
        if (cachedOwner != null && !cachedOwner.m_213877_()) return cachedOwner;
        return summonerUUID != null && level instanceof ServerLevel serverLevel && serverLevel.m_8791_(summonerUUID) instanceof LivingEntity owner ? owner : null;
    }
    public static void serializeOwner(CompoundTag tag, @Nullable UUID ownerUUID) {
        if (ownerUUID != null) tag.m_128362_("Summoner", ownerUUID);
    }
    @Nullable
    public static UUID deserializeOwner(CompoundTag tag) { return tag.m_128403_("Summoner") ? tag.m_128342_("Summoner") : null; }
}
