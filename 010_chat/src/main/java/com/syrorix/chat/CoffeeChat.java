/*
 * Adds two chat commands to a Fabric server, /g and /l, each taking the rest of the line as a
 * message, and reaches every game and Brigadier type through reflection and dynamic proxies.
 * onInitialize hooks a proxy into the command registration event; when it fires, registerCommands
 * builds both literals, each with a greedy message argument whose executor is another proxy. That
 * executor reads the message and calls sendGlobal, which broadcasts to the player list, or
 * sendLocal, which reaches only players in the sender's world within LOCAL_RANGE. buildMessage
 * formats both as prefix, sender name, colon and text.
 */
package com.syrorix.chat;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.fabricmc.api.ModInitializer;

public class CoffeeChat implements ModInitializer {

    /**
     * Radius in the same units as the getX/getY/getZ coordinates; sendLocal compares it squared
     * against squared distance, so the range is a sphere and the boundary is inclusive.
     */
    private static final double LOCAL_RANGE = 100.0;
    private static final String PREFIX_GLOBAL = "[GLOBAL] ";
    private static final String PREFIX_LOCAL = "[LOCAL] ";

    @Override
    public void onInitialize() {
        // Any Throwable in the lookup or registration is caught and printed, so the mod still
        // finishes loading but without the commands.
        try {
            // CommandRegistrationCallback.EVENT
            Class<?> callbackClass = Class.forName("net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback");
            Object event = callbackClass.getField("EVENT").get(null);

            // Callback instance (dinamik proxy)
            Object callback = Proxy.newProxyInstance(
                    callbackClass.getClassLoader(),
                    new Class<?>[] { callbackClass },
                    (proxy, method, args) -> {
                        // The proxy receives every interface call; only a register call with at
                        // least one argument triggers command setup, and its first argument is
                        // taken as the dispatcher.
                        if (args != null && args.length >= 1) {
                            if ("register".equals(method.getName())) {
                                Object dispatcher = args[0];
                                try {
                                    // Failures here are logged per registration event rather than
                                    // thrown back into the event's caller.
                                    registerCommands(dispatcher);
                                } catch (Exception e) {
                                    System.err.println("[CoffeeChat] Failed to register commands: " + e);
                                    e.printStackTrace();
                                }
                            }
                        }
                        return null;
                    });

            // EVENT.register(callback)
            // Event<T>.register genelde "register" var, tek argüman: callback
            Method register = event.getClass().getMethod("register", Object.class);
            // Not: event objesi bir Fabric Event örneği döner; metod çağrısı için reflection şart
            for (Method m : event.getClass().getMethods()) {
                // The first public one-argument register found on the event object is used; after
                // a successful call the method returns, so the callback is added once.
                if (m.getName().equals("register") && m.getParameterCount() == 1) {
                    m.invoke(event, callback);
                    System.out.println("[CoffeeChat] /g and /l registered.");
                    return;
                }
            }
            // Reached only if no matching register exists, and is then caught and logged below.
            throw new NoSuchMethodException("Event.register");
        } catch (Throwable t) {
            System.err.println("[CoffeeChat] Failed to register commands: " + t);
            t.printStackTrace();
        }
    }

    // --- Komut kaydı ---
    private static void registerCommands(Object dispatcher) throws Exception {
        // literal("g").then(argument("message", StringArgumentType.greedyString()).executes(...))
        Method literal = Class.forName("net.minecraft.server.command.CommandManager")
                .getMethod("literal", String.class);
        // Both literals come from the same static factory, so they share one builder type and the
        // then and register methods looked up below fit both.
        Object gLiteral = literal.invoke(null, "g");
        Object lLiteral = literal.invoke(null, "l");

        // RequiredArguments & StringArgumentType.greedyString()
        Object messageArg = buildGreedyArgument("message", "executeGlobal");
        // Both commands use the argument name "message"; the second string only decides which send
        // method the executor calls.
        Object lMessageArg = buildGreedyArgument("message", "executeLocal");

        // g.then(...), l.then(...)
        Method then = gLiteral.getClass().getMethod("then", Class.forName("com.mojang.brigadier.builder.ArgumentBuilder"));
        // The executor is already set on each argument inside buildGreedyArgument; Brigadier's
        // then builds the child node at this point, so it must be set before this call.
        then.invoke(gLiteral, messageArg);
        then.invoke(lLiteral, lMessageArg);

        // dispatcher.register(literal) -> CommandNode (LiteralCommandNode)
        Method register = dispatcher.getClass().getMethod("register",
                Class.forName("com.mojang.brigadier.tree.LiteralCommandNode"));
        // Each builder is built into a node only after its argument is attached, then handed to
        // the dispatcher.
        register.invoke(dispatcher, gLiteral.getClass().getMethod("build").invoke(gLiteral));
        register.invoke(dispatcher, lLiteral.getClass().getMethod("build").invoke(lLiteral));
    }

    // --- Argument + executes inşaatı (refleksiyonla) ---
    private static Object buildGreedyArgument(String argName, String methodName) throws Exception {
        // StringArgumentType.greedyString()
        Object strType = Class.forName("com.mojang.brigadier.arguments.StringArgumentType")
                .getMethod("greedyString").invoke(null);
        // CommandManager.argument(name, type)
        Object arg = Class.forName("net.minecraft.server.command.CommandManager")
                .getMethod("argument", String.class, Class.forName("com.mojang.brigadier.arguments.ArgumentType"))
                .invoke(null, argName, strType);
        // .executes(cmd -> { ... })
        // com.mojang.brigadier.Command arayüzü, dinamik proxy ile:
        Class<?> commandIface = Class.forName("com.mojang.brigadier.Command");
        // Brigadier calls run with a CommandContext as its only argument; its int result is the
        // command's result.
        Object impl = Proxy.newProxyInstance(
                commandIface.getClassLoader(),
                new Class<?>[] { commandIface },
                (proxy, m, a) -> {
                    if ("run".equals(m.getName())) {
                        // The greedy string type makes this argument hold the whole rest of the
                        // input, spaces included.
                        Object context = a[0]; // CommandContext
                        // message al
                        String msg = (String) Class.forName("com.mojang.brigadier.context.CommandContext")
                                .getMethod("getArgument", String.class, Class.class)
                                .invoke(context, argName, String.class);
                        // Any name other than "executeGlobal" falls through to the local sender.
                        if ("executeGlobal".equals(methodName)) return sendGlobal(context, msg);
                        else return sendLocal(context, msg);
                    }
                    // Calls to interface methods other than run return 0.
                    return 0;
                });
        // executes is called for its effect on this builder; the same builder is returned for
        // attachment with then.
        arg.getClass().getMethod("executes", commandIface).invoke(arg, impl);
        return arg;
    }

    // --- CommandSource yardımcıları (refleksiyonla) ---
    private static Object getSource(Object ctx) throws Exception {
        return Class.forName("com.mojang.brigadier.context.CommandContext")
                .getMethod("getSource").invoke(ctx);
    }
    private static Object textLiteral(String s) throws Exception {
        return Class.forName("net.minecraft.text.Text").getMethod("literal", String.class).invoke(null, s);
    }
    /**
     * For prefix "[LOCAL] " and message "hi" the result reads "[LOCAL] " + sender display name +
     * ": hi".
     */
    private static Object buildMessage(String prefix, Object senderDisplay, String msg) throws Exception {
        Object base = textLiteral(prefix);
        Object append = base.getClass().getMethod("append",
                Class.forName("net.minecraft.text.Text").getInterfaces().length > 0 ?
                        Class.forName("net.minecraft.text.Text") : Class.forName("net.minecraft.text.Text"));
        // İlk: [PREFIX] + sender + ": " + message
        for (Method m : base.getClass().getMethods()) {
            if (m.getName().equals("append") && m.getParameterCount() == 1 &&
                    m.getParameterTypes()[0].getName().equals("net.minecraft.text.Text")) {
                // The sender text is appended to the prefix, and the colon and message are
                // appended to that result in turn.
                Object t1 = m.invoke(base, senderDisplay);
                Object t2 = m.invoke(t1, textLiteral(": " + msg));
                return t2;
            }
        }
        throw new NoSuchMethodException("MutableText.append(Text)");
    }
    private static int sendGlobal(Object ctx, String msg) throws Exception {
        Object src = getSource(ctx);
        Object server = src.getClass().getMethod("getServer").invoke(src);
        Object pm = server.getClass().getMethod("getPlayerManager").invoke(server);
        // Sender display
        Object senderPlayer = null;
        // Any failure reading the player is swallowed, leaving senderPlayer null so the message is
        // labelled Console.
        try {
            senderPlayer = src.getClass().getMethod("getPlayer").invoke(src);
        } catch (Throwable ignore) {}
        Object senderName = senderPlayer != null
                ? senderPlayer.getClass().getMethod("getDisplayName").invoke(senderPlayer)
                : textLiteral("Console");

        Object text = buildMessage(PREFIX_GLOBAL, senderName, msg);

        // PlayerManager#broadcast(Text, boolean overlay)
        Method broadcast = null;
        for (Method m : pm.getClass().getMethods()) {
            // Takes the first public two-parameter broadcast found; the second argument is passed
            // false so the text goes to chat rather than an overlay.
            if (m.getName().equals("broadcast") && m.getParameterCount() == 2) { broadcast = m; break; }
        }
        if (broadcast == null) throw new NoSuchMethodException("PlayerManager.broadcast");
        broadcast.invoke(pm, text, false);
        // Returns 1 whatever the number of recipients.
        return 1;
    }
    private static int sendLocal(Object ctx, String msg) throws Exception {
        Object src = getSource(ctx);
        // Unlike sendGlobal, a failure here is not caught and propagates out of run; a null player
        // yields 0 and nothing is sent.
        Object sender = src.getClass().getMethod("getPlayer").invoke(src);
        if (sender == null) return 0;

        Object server = src.getClass().getMethod("getServer").invoke(src);
        Object pm = server.getClass().getMethod("getPlayerManager").invoke(server);
        Object text = buildMessage(PREFIX_LOCAL,
                sender.getClass().getMethod("getDisplayName").invoke(sender),
                msg);

        // Konum
        double sx = ((Number) sender.getClass().getMethod("getX").invoke(sender)).doubleValue();
        double sy = ((Number) sender.getClass().getMethod("getY").invoke(sender)).doubleValue();
        double sz = ((Number) sender.getClass().getMethod("getZ").invoke(sender)).doubleValue();

        // Gönder
        int sent = 0;
        // PlayerManager#getPlayerList()
        Object list = pm.getClass().getMethod("getPlayerList").invoke(pm);
        for (Object p : (Iterable<?>) list) {
            // Worlds are compared by reference, so players in another world object are skipped
            // even when their coordinates are close.
            if (p.getClass().getMethod("getWorld").invoke(p) != sender.getClass().getMethod("getWorld").invoke(sender)) continue;
            double px = ((Number) p.getClass().getMethod("getX").invoke(p)).doubleValue();
            double py = ((Number) p.getClass().getMethod("getY").invoke(p)).doubleValue();
            double pz = ((Number) p.getClass().getMethod("getZ").invoke(p)).doubleValue();
            double dx = px - sx, dy = py - sy, dz = pz - sz;
            // Example: a player 60 away on x and 80 on z gives 3600 + 6400 = 10000, equal to 100
            // squared, so it is included.
            if (dx*dx + dy*dy + dz*dz <= LOCAL_RANGE*LOCAL_RANGE) {
                // sendMessage(Text, boolean)
                p.getClass().getMethod("sendMessage", Class.forName("net.minecraft.text.Text"), boolean.class)
                        .invoke(p, text, false);
                sent++;
            }
        }
        // The sender is in the player list at distance zero, so it receives its own message and
        // counts toward this total.
        return sent;
    }
}
