// Stand-in for the game's server command manager: the builders commands are made with, its dispatcher, and a
// few of the game's own commands: /setblock <x> <y> <z> <block>, /give <item> [count], /use <x> <y> <z> [sneak]
// [face], which stands for the player's right click on a face (default up) of a block with what the player holds
// (a block item the block doesn't take is placed against that face, through the block's placement state, facing
// as the player looks from where it stands), /slot <n>, which stands for a click that puts the held stack into
// slot n of the open screen, and /xp add <player> <levels> levels. The game's own items, which no part registers, are plain items made the first time they are given.
package net.minecraft.server.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1785;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.server.network.ServerPlayerEntity;

public class CommandManager {
    private static final String[] FACES = {"down", "up", "north", "south", "west", "east"};
    private final CommandDispatcher<ServerCommandSource> dispatcher = new CommandDispatcher<>();

    public CommandManager(RegistrationEnvironment environment) {
        dispatcher.register(literal("setblock").then(argument("args", StringArgumentType.greedyString()).executes(context -> {
            String[] args = context.getArgument("args", String.class).split(" ");
            class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(args[3]));
            if (block == null) {
                throw new IllegalArgumentException("Unknown block " + args[3]);
            }
            ServerPlayerEntity player = context.getSource().getPlayer();
            return player.getWorld().method_8652(pos(args), block.method_9564(), 3) ? 1 : 0;
        })).build());
        dispatcher.register(literal("give").then(argument("args", StringArgumentType.greedyString()).executes(context -> {
            String[] args = context.getArgument("args", String.class).split(" ");
            class_2960 id = class_2960.method_60654(args[0]);
            class_1792 item = class_7923.field_41178.method_10223(id);
            if (item == null && id.method_12836().equals("minecraft")) {
                item = class_2378.method_10230(class_7923.field_41178, id, id.method_12832().endsWith("fish_bucket")
                        ? new class_1785(new class_1792.class_1793()) : new class_1792(new class_1792.class_1793()));
            }
            if (item == null) {
                throw new IllegalArgumentException("Unknown item " + args[0]);
            }
            context.getSource().getPlayer().method_6122(class_1268.field_5808, new class_1799(item, args.length > 1 ? Integer.parseInt(args[1]) : 1));
            return 1;
        })).build());
        dispatcher.register(literal("use").then(argument("args", StringArgumentType.greedyString()).executes(context -> {
            String[] args = context.getArgument("args", String.class).split(" ");
            ServerPlayerEntity player = context.getSource().getPlayer();
            class_2338 pos = pos(args);
            List<String> words = List.of(args);
            player.sneaking = words.contains("sneak");
            class_2350 face = class_2350.field_11036;
            for (class_2350 direction : class_2350.values()) {
                face = words.contains(FACES[direction.ordinal()]) ? direction : face;
            }
            class_2680 state = player.getWorld().method_8320(pos);
            class_1269 result = state.method_26204().method_9534(state, player.getWorld(), pos, player, class_1268.field_5808,
                    new class_3965(pos, face));
            player.sneaking = false;
            class_1799 held = player.method_5998(class_1268.field_5808);
            if (result == class_1269.PASS && held.method_7909() instanceof class_1747 blockItem) {
                result = place(player, blockItem, held, pos.method_10093(face), face);
            }
            System.out.println("Used " + state + ": " + result);
            return 1;
        })).build());
        dispatcher.register(literal("slot").then(argument("args", StringArgumentType.greedyString()).executes(context -> {
            ServerPlayerEntity player = context.getSource().getPlayer();
            if (player.field_7512 == null) {
                throw new IllegalStateException("No screen is open");
            }
            player.field_7512.inventory.method_5447(Integer.parseInt(context.getArgument("args", String.class).trim()),
                    player.method_5998(class_1268.field_5808));
            player.method_6122(class_1268.field_5808, class_1799.field_8037);
            return 1;
        })).build());
        dispatcher.register(literal("xp").then(literal("add").then(argument("args", StringArgumentType.greedyString()).executes(context -> {
            String[] args = context.getArgument("args", String.class).split(" ");
            context.getSource().getPlayer().method_7316(Integer.parseInt(args[1]));
            return 1;
        }))).build());
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, environment);
    }

    /** Places a block item's block against a face, as the game's block item does: where the block can stand and the place is free. */
    private static class_1269 place(ServerPlayerEntity player, class_1747 item, class_1799 held, class_2338 at, class_2350 face) {
        double dx = at.method_10263() + 0.5 - player.getX();
        double dz = at.method_10260() + 0.5 - player.getZ();
        class_2350 looking = Math.abs(dx) > Math.abs(dz) ? (dx > 0 ? class_2350.field_11034 : class_2350.field_11039)
                : (dz > 0 ? class_2350.field_11035 : class_2350.field_11043);
        // The directions the block may be placed toward: the clicked face's opposite first, then as the player looks.
        Set<class_2350> order = new LinkedHashSet<>(List.of(face.method_10153(), looking, class_2350.field_11033,
                looking.method_10170(), looking.method_10170().method_10153(), class_2350.field_11036, looking.method_10153()));
        class_2680 state = player.getWorld().method_8320(at).method_26204() == class_2246.field_10124
                ? item.method_7711().method_9605(new class_1750(player.getWorld(), at, looking, order.toArray(new class_2350[0]))) : null;
        if (state == null || !state.method_26184(player.getWorld(), at)) {
            return class_1269.PASS;
        }
        player.getWorld().method_8652(at, state, 3);
        state.method_26204().method_9567(player.getWorld(), at, state, player, held);
        if (!player.method_7337()) {
            held.method_7934(1);
        }
        return class_1269.SUCCESS;
    }

    private static class_2338 pos(String[] args) {
        return new class_2338(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    }

    public CommandDispatcher<ServerCommandSource> getDispatcher() {
        return dispatcher;
    }

    public static LiteralArgumentBuilder<ServerCommandSource> literal(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public static <T> RequiredArgumentBuilder<ServerCommandSource, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public enum RegistrationEnvironment {
        ALL, DEDICATED, INTEGRATED
    }
}
