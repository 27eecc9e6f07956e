// Stand-in for the game's server command manager: the builders commands are made with, its dispatcher, and a
// few of the game's own commands: /setblock <x> <y> <z> <block>, /give <item> [count], and /use <x> <y> <z>
// [sneak], which stands for the player's right click on a block with what the player holds, and /xp add <player>
// <levels> levels. The game's own items, which no part registers, are plain items made the first time they are given.
package net.minecraft.server.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1785;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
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
            player.sneaking = args.length > 3 && args[3].equals("sneak");
            class_2680 state = player.getWorld().method_8320(pos);
            class_1269 result = state.method_26204().method_9534(state, player.getWorld(), pos, player, class_1268.field_5808,
                    new class_3965(pos, class_2350.field_11036));
            player.sneaking = false;
            System.out.println("Used " + state + ": " + result);
            return 1;
        })).build());
        dispatcher.register(literal("xp").then(literal("add").then(argument("args", StringArgumentType.greedyString()).executes(context -> {
            String[] args = context.getArgument("args", String.class).split(" ");
            context.getSource().getPlayer().method_7316(Integer.parseInt(args[1]));
            return 1;
        }))).build());
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, environment);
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
