// Stand-in for Minecraft's Entity: position, motion, rotation, box, UUID, riding, removal and save/load; no physics.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private Vec3 motion = Vec3.f_82478_;
    private float yRot, xRot;
    public float f_19859_;
    public boolean f_19864_;
    private UUID uuid = UUID.randomUUID();
    private RemovalReason removalReason;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    protected void m_19915_(float yRot, float xRot) { m_146922_(yRot % 360); m_146926_(xRot % 360); }
    public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); }
    /**
     * The eyes sit at 0.85 of the type's height in this stub; Minecraft entities may set their own
     * eye height.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + type.m_20679_() * 0.85, z); }
    public AABB m_20191_() {
        double half = type.m_20678_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.m_20679_(), z + half);
    }
    public UUID m_20148_() { return uuid; }
    public String m_20149_() { return uuid.toString(); }
    /**
     * Empty in this stub; Minecraft's tick runs the base tick.
     */
    public void m_8119_() {}
    public void m_142687_(RemovalReason reason) {
        if (removalReason != null) return;
        removalReason = reason;
        if (vehicle != null) vehicle.passengers.remove(this);
        passengers.forEach(p -> p.vehicle = null);
        passengers.clear();
        onRemovedFromWorld();
    }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean m_213877_() { return removalReason != null; }
    public RemovalReason m_146911_() { return removalReason; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_5833_() { return false; }
    /**
     * Always false in this stub; Minecraft reports touching water.
     */
    public boolean m_20069_() { return false; }
    public Team m_5647_() { return level.m_6188_().m_83500_(m_20149_()); }
    public boolean m_7307_(Entity other) { Team team = m_5647_(); return team != null && team == other.m_5647_(); }
    /**
     * Always succeeds and never takes itself off an earlier vehicle's passengers, unlike
     * Minecraft, which can refuse and first ends the old ride.
     */
    public boolean m_20329_(Entity vehicle) { this.vehicle = vehicle; vehicle.passengers.add(this); return true; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean m_20365_(Entity passenger) { return passengers.contains(passenger); }
    public Entity m_20202_() { return vehicle; }
    public LivingEntity m_6688_() { return null; }
    public void m_19956_(Entity passenger, MoveFunction callback) { if (m_20365_(passenger)) callback.m_20372_(passenger, x, y + m_6048_(), z); }
    public double m_6048_() { return type.m_20679_() * 0.75; }
    public Pose m_20089_() { return Pose.STANDING; }
    public EntityDimensions m_6972_(Pose pose) { return new EntityDimensions(type.m_20678_(), type.m_20679_()); }
    public BlockPos m_20097_() { return BlockPos.m_274561_(x, y - 0.2, z); }
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    public CompoundTag m_20240_(CompoundTag tag) {
        // Position is stored as X, Y and Z doubles in this stub; Minecraft writes a Pos list plus
        // motion and rotation.
        tag.m_128347_("X", x); tag.m_128347_("Y", y); tag.m_128347_("Z", z);
        tag.m_128362_("UUID", uuid);
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        // A tag without a UUID gives null in this stub; Minecraft keeps the current UUID.
        uuid = tag.m_128342_("UUID");
        m_7378_(tag);
    }
    public void onRemovedFromWorld() {}
    public float getStepHeight() { return 0.6F; }

    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);
        private final boolean destroy;
        RemovalReason(boolean destroy) { this.destroy = destroy; }
        public boolean m_146965_() { return destroy; }
    }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
