// Stand-in for the game's main class g (obfuscated name) of part 015_renronor: the singleton g.M() with its player
// (y), display size (p, q_2), font (F), render timer (r) and screen; as a GameHooks it calls the client's tick and key hooks.
// It is also the render code's game fm (fm.M(), its world w(), the viewed entity an()).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.GameHooks;

public class g extends fm implements GameHooks {
    private static g instance;
    public net.minecraft.by y;
    public int p = 854;
    public int q_2 = 480;
    public final cx F = new cx();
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

    @Override
    public f9 w() {
        return world;
    }

    @Override
    public net.minecraft.by an() {
        return viewEntity != null ? viewEntity : y;
    }

    /** The partial tick of the frame. */
    public static float at() {
        return instance == null ? 0 : instance.r.d;
    }

    public static int V() {
        return 60;
    }

    /** What the crosshair points at. */
    public final Picker t = new Picker();

    /** Shows a screen (null closes it); an opened screen is laid out at the scaled size. */
    public void a(bd screen) {
        if (this.screen != null && this.screen != screen) {
            this.screen.g();
        }
        this.screen = screen;
        if (screen != null) {
            a5 scaled = new a5(this, p, q_2);
            screen.a(this, scaled.a(), scaled.b());
        }
    }

    /** Sets the camera up for drawing in the world (drawing needs a window). */
    public void ap() {
    }

    public eg aa() {
        return textures;
    }

    /**
     * The game (re)loads its resources: the chosen packs are the folders and zip files in resourcepacks/ of the game
     * folder; then the graphics mod's item textures and connected textures load, as the patched game had them.
     */
    public void reload() {
        resourcePacks.clear();
        java.io.File[] packs = new java.io.File(System.getProperty("user.dir"), "resourcepacks").listFiles();
        if (packs != null) {
            java.util.Arrays.sort(packs);
            for (java.io.File pack : packs) {
                resourcePacks.add(new fs(pack));
            }
        }
        renronor.ElementOverlayLoader.loadAll(atlas);
        renronor.ConnectedTextureLoader.loadAll(atlas);
    }

    /** The block texture atlas. */
    public final ea atlas = new ea();

    public ea ae() {
        return atlas;
    }

    /** Where the player's last position packet put him. */
    private double sentX, sentY, sentZ;

    /** The hooks tick; then the player's position is sent if he moved since it was last sent, as the game did. */
    @Override
    public void tick() {
        for (GameHooks hook : hooks) {
            hook.tick();
        }
        if (y != null && (y.m != sentX || y.n != sentY || y.o != sentZ)) {
            y.b6.a(new net.minecraft.jv.a(sentX = y.m, sentY = y.n, sentZ = y.o, y.x_2));
        }
    }

    /** Each frame the dynamic lights follow the world's entities (as the patched game's renderer had them), then the hooks
     * run; with a window the open screen is drawn, at the mouse's last place (a screen's own animations, such as its
     * closing, run as it is drawn). */
    @Override
    public void frame() {
        renronor.LightSourceTracker.updateLights(this);
        for (GameHooks hook : hooks) {
            hook.frame();
        }
        if (net.minecraft.client.main.Main.window && screen != null) {
            screen.a(mouseX, mouseY, r.d);
        }
    }

    /** The multiplayer screen of the patched game (the client's server list); the M key (50) opens it. */
    public java.util.function.Supplier<bd> multiplayer;

    /** A key goes to the open screen, else to the hooks. */
    @Override
    public void key(int keyCode) {
        if (screen != null) {
            screen.type((char) 0, keyCode);
            return;
        }
        if (keyCode == 50 && multiplayer != null) {
            a(multiplayer.get());
            return;
        }
        for (GameHooks hook : hooks) {
            hook.key(keyCode);
        }
    }

    /** Where the mouse last was, at the scaled position. */
    private int mouseX, mouseY;

    /** A press or release of the mouse goes to the open screen, at the scaled position. */
    @Override
    public void mouse(int x, int y, int button, boolean pressed) {
        int scale = new a5(this, p, q_2).e();
        mouseX = x / scale;
        mouseY = y / scale;
        if (screen == null || button < 0) {
            return;
        }
        try {
            if (pressed) {
                screen.click(x / scale, y / scale, button);
            } else {
                screen.release(x / scale, y / scale, button);
            }
        } catch (java.io.IOException e) {
            System.out.println("Click failed: " + e);
        }
    }

    private int lastEntityId;

    /** The server sends another player: it joins the world at that place. */
    @Override
    public void spawn(String name, double x, double y, double z) {
        g5 other = new g5(world, name);
        other.id = ++lastEntityId;
        other.a(x, y, z);
        world.a(other.id, other);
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

    /** What a ray from the eyes hits: b(v) the hit at v, whose c() is its block position. */
    public static class Picker {
        public Hit b(net.minecraft.nu v) {
            return new Hit(v);
        }
    }

    public static class Hit {
        private final net.minecraft.nu at;

        Hit(net.minecraft.nu at) {
            this.at = at;
        }

        public net.minecraft.dc c() {
            return new net.minecraft.dc(at.a_3(), at.b_4(), at.c_3());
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
