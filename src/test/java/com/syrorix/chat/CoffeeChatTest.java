package com.syrorix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.server.command.CommandManager;
import net.minecraft.server.network.ServerPlayerEntity;
import org.junit.Test;
import program.StartTest;

public class CoffeeChatTest {
    @Test(timeout = 60000)
    public void globalAndLocalMessagesFromTheStart() {
        StartTest.start("/g hello all", "/l hi");
        List<String> got = StartTest.game(class_310.class).player.messages;
        assertTrue(got.contains("[GLOBAL] Player: hello all"));
        assertTrue(got.contains("[LOCAL] Player: hi"));
    }

    @Test(timeout = 60000)
    public void localFromTheConsoleReachesNoOne() {
        StartTest.start();
        assertEquals(0, StartTest.game(class_310.class).server.runCommand(null, "l hi"));
    }

    @Test(timeout = 60000)
    public void localReachesOnlyTheSameWorldWithin100Blocks() {
        StartTest.start();
        class_310 game = StartTest.game(class_310.class);
        ServerPlayerEntity edge = join(game, game.world, 60.5, 64, 80.5);
        ServerPlayerEntity beyond = join(game, game.world, 60.5, 64.5, 80.5);
        ServerPlayerEntity elsewhere = join(game, new class_3218(), 0.5, 64, 0.5);
        game.chat("/l near");
        assertEquals(List.of("[LOCAL] Player: near"), edge.messages);
        assertTrue(beyond.messages.isEmpty() && elsewhere.messages.isEmpty());
        game.chat("/g far");
        assertEquals(List.of("[GLOBAL] Player: far"), elsewhere.messages);
    }

    @Test(timeout = 60000)
    public void aGameWithoutTheNamesTheModLooksUpStillBuildsItsCommands() throws Exception {
        // An installed game holds its classes under other names: here the command manager's name is missing.
        URL classes = CoffeeChat.class.getProtectionDomain().getCodeSource().getLocation();
        ClassLoader game = new URLClassLoader(new URL[] {classes}, null) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.equals(CommandManager.class.getName())) {
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name, resolve);
            }
        };
        Object mod = game.loadClass(CoffeeChat.class.getName()).getConstructor().newInstance();
        mod.getClass().getMethod("onInitialize").invoke(mod);
        Class<?> callback = game.loadClass(CommandRegistrationCallback.class.getName());
        Object event = callback.getField("EVENT").get(null);
        Object invoker = event.getClass().getMethod("invoker").invoke(event);
        Object dispatcher = game.loadClass(CommandDispatcher.class.getName()).getConstructor().newInstance();
        // The game builds its commands through the callback; the mod's failure must not break that.
        callback.getMethods()[0].invoke(invoker, dispatcher, null, null);
    }

    private static ServerPlayerEntity join(class_310 game, class_3218 world, double x, double y, double z) {
        ServerPlayerEntity player = new ServerPlayerEntity("Other", world, x, y, z);
        game.server.getPlayerManager().getPlayerList().add(player);
        return player;
    }
}
