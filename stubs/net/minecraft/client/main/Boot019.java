// Stand-in for the patched game's start of part 019_unnamed: its game is O (in the chain K extends O extends ao,
// the one game object); where none is made yet, it makes a K (so that Module.mc, typed K, is this game too) and adds it
// to the launcher's games. Then it calls the client's start, Client2.INSTANCE (reached by name, so that the game still
// runs while the client doesn't compile), and its start(), which ends at the client's licence checks: their refusal is
// reported here.
package net.minecraft.client.main;

import java.util.List;

public class Boot019 {
    public static void start(List<GameHooks> games) {
        if (!(net.minecraft.client.ao.y() instanceof net.minecraft.client.O)) {
            games.add(new net.minecraft.client.K());
        }
        try {
            Object client = Class.forName("unnamed.Client2").getField("INSTANCE").get(null);
            client.getClass().getMethod("start").invoke(client);
        } catch (ClassNotFoundException notBuilt) {
            System.out.println("019 client not built");
        } catch (ReflectiveOperationException e) {
            (e.getCause() != null ? e.getCause() : e).printStackTrace(System.out);
        }
    }
}
