// Stand-in for Iron's Spells' OwnerHelper: finds a summon's owner by UUID; saves the UUID.
package io.redspace.ironsspellbooks.util;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
public class OwnerHelper {
    private static final Map<UUID, LivingEntity> CACHE = new HashMap<>();
    @Nullable
    public static LivingEntity getAndCacheOwner(Level level, @Nullable LivingEntity cachedOwner, @Nullable UUID summonerUUID) {
        if (cachedOwner != null && !cachedOwner.m_213877_()) return cachedOwner;
        if (summonerUUID == null) return null;
        LivingEntity owner = CACHE.get(summonerUUID);
        if (owner != null && !owner.m_213877_()) return owner;
        owner = level instanceof ServerLevel serverLevel && serverLevel.m_8791_(summonerUUID) instanceof LivingEntity found ? found : null;
        if (owner == null) CACHE.remove(summonerUUID); else CACHE.put(summonerUUID, owner);
        return owner;
    }
    public static void serializeOwner(CompoundTag tag, @Nullable UUID ownerUUID) {
        if (ownerUUID != null) tag.m_128362_("Summoner", ownerUUID);
    }
    @Nullable
    public static UUID deserializeOwner(CompoundTag tag) { return tag.m_128403_("Summoner") ? tag.m_128342_("Summoner") : null; }
}
