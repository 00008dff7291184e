/*
 * Drives the mod outside the game. load builds a mod event bus and constructs the mod on it. It
 * then posts the registry, attribute, renderer and creative-tab events by hand, installs an
 * English Language from the mod's lang file and runs the JEI plugin. roll, world, mob and spell
 * are helpers that rely on load having run first. main checks its arguments, builds a floored
 * level with a hurt player and three monsters, records describe() of every entity nearby, casts
 * once and ticks the level. It then prints only the entities whose description changed or that
 * newly appeared.
 */
package com.ralberex.iasspellbooks.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralberex.iasspellbooks.IASSpellbooks;
import com.ralberex.iasspellbooks.events.ForgeServerEvents;
import com.ralberex.iasspellbooks.init.IASSEntities;
import com.ralberex.iasspellbooks.init.IASSSpells;
import com.ralberex.iasspellbooks.jei.IASSJeiPlugin;
import com.ralberex.iasspellbooks.render.IASSEntityRenderers;
import com.ralberex.iasspellbooks.setup.IASSMobAttributes;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Plays the host: loads the mod as Forge, the client and JEI would, then casts one spell from a
 * player in a small server level, as the game and Iron's Spells would.
 * Usage: spell level [ticks]
 */
public class CastExample {
    /**
     * Built from an anonymous Monster subclass in category MONSTER, with the 0.6 by 1.95 passed to
     * m_20699_; mob() spawns instances of it.
     */
    public static final EntityType<Monster> ZOMBIE = EntityType.Builder.<Monster>m_20704_((type, level) -> new Monster(type, level) {}, MobCategory.MONSTER)
            .m_20699_(0.6F, 1.95F).m_20712_("minecraft:zombie");
    /**
     * load posts this event and later calls every provider collected in it; main prints
     * providers.size() as the renderer count.
     */
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    /**
     * Keyed to the same tab key that IASSpellbooks.addCreative tests, so the mod's items land in
     * this event's entries.
     */
    public static final BuildCreativeModeTabContentsEvent COMBAT_TAB = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_);
    public static final List<String> JEI_PAGES = new ArrayList<>();
    /**
     * Together with the synchronized modifier, this makes load run its body once; later calls
     * return at once.
     */
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        // A fresh bus: only listeners registered on this bus receive the events posted below.
        IEventBus modBus = new EventBus();
        // Must come before any event is posted, because the constructor is what registers the
        // mod's deferred registers and its creative-tab listener on modBus.
        IASSpellbooks.class.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
        for (Class<?> subscriber : List.of(IASSEntities.class, IASSMobAttributes.class, IASSEntityRenderers.class, ForgeServerEvents.class)) {
            // The annotation's bus() decides where each class is registered, MOD going to modBus
            // and anything else to the global Forge bus. A listed class without the annotation
            // makes getAnnotation return null, and the next line then throws.
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        // One RegisterEvent per key, in this order, so each deferred register bound to modBus can
        // fill its registry before entries are read with get().
        for (var key : List.of(SpellRegistry.SPELL_REGISTRY_KEY, ForgeRegistries.MOB_EFFECTS.getRegistryKey(), ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
                ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)) {
            modBus.post(new RegisterEvent(key));
        }
        // Posted after the RegisterEvent loop, so registry objects filled there can already be
        // resolved by its listeners.
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(RENDERERS);
        // Calls each collected provider with a new Context, so every renderer is actually
        // constructed rather than only registered.
        RENDERERS.providers.values().forEach(provider -> provider.m_174009_(new EntityRendererProvider.Context()));
        modBus.post(COMBAT_TAB);
        // getResourceAsStream returns null when the file is absent, and the reader construction
        // then fails with an exception.
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
                CastExample.class.getResourceAsStream("/assets/ias_spellbooks/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Keys found in the lang file return their text and any other key returns the fallback, so
        // translated spell info prints as English.
        Language.m_128114_(new Language() {
            @Override public String m_118919_(String key, String fallback) { return lang.has(key) ? lang.get(key).getAsString() : fallback; }
        });
        if (IASSJeiPlugin.class.isAnnotationPresent(JeiPlugin.class)) {
            IModPlugin plugin = IASSJeiPlugin.class.getConstructor().newInstance();
            // Uses lines[0], so each registered recipe must carry at least one line.
            plugin.registerRecipes((stack, lines) -> JEI_PAGES.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + ": " + lines[0].m_6111_()));
        }
    }

    /** Rolls a loot table that yields nothing itself, through Forge's loot modifiers. */
    public static List<String> roll(String lootTable) {
        // modifyLoot starts from an empty list, so the result holds only what the loot modifiers
        // for that table add.
        List<String> loot = new ArrayList<>();
        ForgeHooks.modifyLoot(new ResourceLocation(lootTable), new ObjectArrayList<>(), new LootContext())
                .forEach(stack -> loot.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()));
        return loot;
    }

    /** A server level with a stone floor under y = 0 and a player at the origin, looking along +z. */
    public static Player world() {
        ServerLevel level = new ServerLevel();
        // Both loops are inclusive, giving a 41 by 41 floor (1681 blocks) at y = -1, from -20 to
        // 20 on each axis.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) level.m_46597_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_());
        }
        Player caster = new Player(level);
        level.m_7967_(caster);
        return caster;
    }

    /**
     * Placed at y = 0 on top of the floor, in the caster's own level.
     */
    public static Monster mob(Player caster, double x, double z) {
        Monster mob = ZOMBIE.m_20615_(caster.m_9236_());
        mob.m_6034_(x, 0, z);
        caster.m_9236_().m_7967_(mob);
        return mob;
    }

    /**
     * Accepts either the full id ("ns:path") or just its path; the first entry that matches wins,
     * and null means no match.
     */
    public static AbstractSpell spell(String name) {
        for (RegistryObject<AbstractSpell> entry : IASSSpells.SPELLS.getEntries()) {
            if (entry.getId().toString().equals(name) || entry.getId().m_135815_().equals(name)) return entry.get();
        }
        return null;
    }

    static String describe(Entity entity) {
        String text = entity.m_6095_() + " at " + entity.m_20182_();
        // A removed entity returns early with its removal reason and skips motion, health and
        // effects.
        if (entity.m_213877_()) return text + " removed (" + entity.m_146911_() + ")";
        // Motion is listed only when its length is above zero, so a mob standing still compares
        // equal before and after.
        if (entity.m_20184_().m_82553_() > 0) text += " moving " + entity.m_20184_();
        if (entity instanceof LivingEntity living) {
            text += String.format(" health %.1f/%.1f", living.m_21223_(), living.m_21233_());
            for (MobEffectInstance effect : living.m_21220_()) {
                // Each effect shows as its registry id, amplifier + 1 (so amplifier 0 prints x1)
                // and remaining ticks.
                text += " " + ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " x" + (effect.m_19564_() + 1) + " " + effect.m_19557_() + "t";
            }
        }
        return text;
    }

    public static void main(String[] args) throws Exception {
        load();
        // With fewer than two arguments no lookup is made, and that case is also reported as an
        // unknown spell.
        AbstractSpell spell = args.length < 2 ? null : spell(args[0]);
        if (spell == null) {
            System.out.println("Unknown spell: " + (args.length > 0 ? args[0] : "(none)") + "; usage: spell level [ticks]");
            System.exit(1);
        }
        // A non-numeric level makes parseInt throw here and ends the run.
        int spellLevel = Integer.parseInt(args[1]);
        if (spellLevel < 1 || spellLevel > spell.getMaxLevel()) {
            System.out.println("Level " + spellLevel + " is outside 1.." + spell.getMaxLevel() + " for " + spell.getSpellId());
            System.exit(1);
        }
        System.out.println("Loaded: " + RENDERERS.providers.size() + " renderers, creative tab " + COMBAT_TAB.getEntries().size() + " items, JEI " + JEI_PAGES);
        System.out.println("Loot: ancient city " + roll("minecraft:chests/ancient_city") + ", woodland mansion " + roll("minecraft:chests/woodland_mansion"));
        Player caster = world();
        caster.m_21153_(caster.m_21233_() / 2); // starts hurt, so that healing shows
        // One mob is 5 blocks straight ahead along +z; the others stand at distances 5 and about
        // 6.3 to the side and behind.
        mob(caster, 0, 5);
        mob(caster, 4, -3);
        mob(caster, -6, 2);
        ServerLevel level = (ServerLevel) caster.m_9236_();
        // The snapshot covers the caster's box grown by 64 blocks in every direction; entities
        // outside it are never reported.
        List<Entity> before = level.m_45976_(Entity.class, caster.m_20191_().m_82400_(64));
        // Insertion order is kept, so changed entities print in the order they were found.
        Map<Entity, String> was = new LinkedHashMap<>();
        before.forEach(entity -> was.put(entity, describe(entity)));
        System.out.println(spell.getSpellId() + " level " + spellLevel + ":");
        for (Component line : spell.getUniqueInfo(spellLevel, caster)) System.out.println("  " + line.m_6111_());
        System.out.println("cast: " + spell.castSpell(level, spellLevel, caster, CastSource.SPELLBOOK, new MagicData()));
        // Ticks default to 0; for example, an argument of 20 calls m_8793_ twenty times, each time
        // passing () -> true.
        for (int tick = args.length > 2 ? Integer.parseInt(args[2]) : 0; tick > 0; tick--) level.m_8793_(() -> true);
        List<Entity> after = new ArrayList<>(was.keySet());
        // Previously seen entities come first, even ones since removed, so they are still reported
        // through describe's removed branch. New ones are appended after them.
        level.m_45976_(Entity.class, caster.m_20191_().m_82400_(64)).stream().filter(entity -> !was.containsKey(entity)).forEach(after::add);
        for (Entity entity : after) {
            String now = describe(entity);
            // For an added entity was.get returns null, so the comparison always fails and it is
            // printed under "added".
            if (!now.equals(was.get(entity))) System.out.println((was.containsKey(entity) ? "  changed: " : "  added: ") + now);
        }
        System.out.println("particles sent: " + level.particlesSent);
    }
}
