// Stand-in for the game's main class g (obfuscated name) of part 015_renronor: the singleton g.M() with its player
// (y), display size (p, q_2), font (F), render timer (r) and screen; as a GameHooks it calls the client's tick and key hooks.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.GameHooks;

public class g implements GameHooks {
    private static g instance;
    public net.minecraft.by y;
    public int p = 854;
    public int q_2 = 480;
    public final Font F = new Font();
    public final RenderTimer r = new RenderTimer();
    public final Options C = new Options();
    public final Gui J = new Gui();
    public final Controller controller = new Controller();
    public bd screen;
    public f9 world;
    public final eg textures = new eg();
    public final List<fX> resourcePacks = new ArrayList<>();
    public fX defaultPack;
    /** The game's hooks, as the patched game called them: the client adds its tick, key and chat handlers here. */
    public final List<GameHooks> hooks = new ArrayList<>();

    public g() {
        instance = this;
    }

    public static g M() {
        return instance;
    }

    /** The partial tick of the frame. */
    public static float at() {
        return instance == null ? 0 : instance.r.d;
    }

    public static int V() {
        return 60;
    }

    /** Shows a screen (null closes it). */
    public void a(bd screen) {
        this.screen = screen;
    }

    public eg aa() {
        return textures;
    }

    @Override
    public void tick() {
        for (GameHooks hook : hooks) {
            hook.tick();
        }
    }

    @Override
    public void frame() {
        for (GameHooks hook : hooks) {
            hook.frame();
        }
    }

    @Override
    public void key(int keyCode) {
        for (GameHooks hook : hooks) {
            hook.key(keyCode);
        }
    }

    @Override
    public void chat(String line) {
        for (GameHooks hook : hooks) {
            hook.chat(line);
        }
    }

    @Override
    public void stop() {
        for (GameHooks hook : hooks) {
            hook.stop();
        }
    }

    /** The game's font: a(text, x, y, colour) draws a line. */
    public static class Font {
        public int a(String text, int x, int y, int color) {
            return x + text.length() * 6;
        }
    }

    /** The render timer: d is the partial tick. */
    public static class RenderTimer {
        public float d;
        public float e = 1.0f;
    }

    /** The game settings: c() is the player's name shown on the server screen. */
    public static class Options {
        public String name = "Player";
        public final Key an = new Key();

        public String c() {
            return name;
        }
    }

    /** The in-game overlay. */
    public static class Gui {
        public Object ac;

        public void d(float partialTicks) {
        }
    }

    /** A key binding: h is its pressed flag. */
    public static class Key {
        public boolean h;
    }

    /** The player controller: a(window, slot, button, mode, player) clicks a slot of a window; the clicks are kept. */
    public static class Controller {
        public final List<int[]> clicks = new ArrayList<>();

        public Object a(int window, int slot, int button, int mode, net.minecraft.by player) {
            clicks.add(new int[] {window, slot, button, mode});
            return null;
        }
    }
}
