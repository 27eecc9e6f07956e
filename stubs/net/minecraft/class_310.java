// Stand-in for the game (the client with its integrated server) that the Fabric mods are loaded into. Made by the
// stand-in launcher, it starts the loader (the mods' entrypoints), fills the creative item groups (firing the item
// group events), loads the world (its three dimension types, made by the game's constructor, which Mixin patches),
// starts the server (its commands, firing the command registration event) with one player on it; then each tick
// ticks the world, each frame draws the registered HUD elements, and a typed line is a chat message or, after a
// slash, a command the player runs.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.OptionalLong;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.GameHooks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.text.Text;

public class class_310 implements GameHooks {
    private static class_310 instance;
    public final class_3218 world = new class_3218();
    public final Map<String, class_2874> dimensions = new LinkedHashMap<>();
    public final MinecraftServer server;
    public final ServerPlayerEntity player;
    private final class_9779 tickCounter = new class_9779();
    public class_332 hud;

    public class_310() {
        instance = this;
        FabricLoader.start();
        for (class_1761 group : class_7706.GROUPS) {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            ItemGroupEvents.modifyEntriesEvent(group.key).invoker().modifyEntries(entries);
            group.stacks.clear();
            group.stacks.addAll(entries.stacks);
        }
        dimensions.put("overworld", new class_2874(OptionalLong.empty(), true, false, false, true, 1.0, true, false,
                -64, 384, 384, null, new class_2960("minecraft", "overworld"), 0.0F, new class_2874.class_7512()));
        dimensions.put("the_nether", new class_2874(OptionalLong.of(18000L), false, true, true, false, 8.0, false, true,
                0, 256, 128, null, new class_2960("minecraft", "the_nether"), 0.1F, new class_2874.class_7512()));
        dimensions.put("the_end", new class_2874(OptionalLong.of(6000L), false, false, false, false, 1.0, false, false,
                0, 256, 256, null, new class_2960("minecraft", "the_end"), 0.0F, new class_2874.class_7512()));
        server = new MinecraftServer();
        player = new ServerPlayerEntity("Player", world, 0.5, 64, 0.5);
        server.getPlayerManager().getPlayerList().add(player);
    }

    @Override
    public void tick() {
        world.tick();
    }

    @Override
    public void frame() {
        class_332 context = new class_332(854, 480);
        for (HudElement element : HudElementRegistry.ELEMENTS.values()) {
            element.render(context, tickCounter);
        }
        hud = context;
    }

    @Override
    public void chat(String line) {
        if (!line.startsWith("/")) {
            server.getPlayerManager().broadcast(Text.literal("<Player> " + line), false);
            return;
        }
        try {
            server.runCommand(player, line.substring(1));
        } catch (RuntimeException e) {
            System.out.println(e.getMessage());
        }
    }
}
