// Stand-in for the game's main class kb (obfuscated name): the singleton kb.L() with its player (y), world (t),
// settings (R) and connection; as a GameHooks it posts the client's events on each tick, frame, key and chat line.
// Keys and mouse buttons hold its key bindings, the chat key opens the chat screen, and its player stands on a flat ground.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.asb;
import net.minecraft.client.main.GameHooks;
import net.minecraft.cpb;
import net.minecraft.frb;
import net.minecraft.gf;
import net.minecraft.hn;
import net.minecraft.yrb;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;
import unnamed.BlockClickEvent;
import unnamed.Client;
import unnamed.ClickEvent;
import unnamed.EventBus2;
import unnamed.KeyPressEvent;
import unnamed.MotionEvent;
import unnamed.MotionEvent2;
import unnamed.MoveEvent;
import unnamed.PlayerEvent;
import unnamed.PlayerTickEvent;
import unnamed.PlayerUpdateEvent;
import unnamed.RenderEvent;
import unnamed.RenderWorldEvent;

public class kb implements GameHooks {
    private static kb instance;
    public p3 y;
    public World t;
    public frb Q;
    public Settings R = new Settings();
    public int p = 854;
    public int q = 480;
    /** The in-game overlay: its chat box (m; e() answers it). */
    public final Overlay O = new Overlay(this);

    public static class Overlay {
        public dd m;

        public Overlay(kb game) {
            m = new dd(game);
        }

        public dd e() {
            return m;
        }
    }

    /** The open screen (018's screens gd are 004's screens wd). */
    public wd G;
    /** The player controller (attacks, inventory clicks), the render view and the game's flags. */
    public final Controller k = new Controller();
    private final RenderView render = new RenderView();
    /** In a world (the stand-in's world is always there); the block models. */
    public boolean cb = true;
    public final Object Cb = new Object();
    /** The signed-in session. */
    public net.minecraft.wnb C = new net.minecraft.wnb("Player", "", "", "legacy");
    public final List<String> chatLines = new ArrayList<>();
    public final List<Object> sentPackets = new ArrayList<>();
    public final nv v = new nv();
    public boolean window;
    /** The game's folder. */
    public java.io.File T = new java.io.File(System.getProperty("user.dir"));

    public kb() {
        instance = this;
        window = net.minecraft.client.main.Main.window;
        t = new World();
        y = new p3(this);
        y.name = C.c();
        t.b.add(y);
    }

    public final Textures textures = new Textures();
    public final zc E = new zc(R, null, textures, false);

    /** The signed-in session: c() is the user name. */
    public net.minecraft.wnb W() {
        return C;
    }

    public Textures Z() {
        return textures;
    }

    public World mb() {
        return t;
    }

    public static kb L() {
        return instance;
    }

    /** The connection to the server: packets the client sends, after the send hook. */
    public p3.NetHandler G() {
        return y.wd;
    }

    /** Shows a screen (null closes it). */
    public void a(gd screen) {
        a((wd) screen);
    }

    public void a(wd screen) {
        if (G != null && G != screen) {
            G.g();
        }
        G = screen;
        if (screen != null) {
            screen.a(this, p / guiScale(), q / guiScale()); // laid out in GUI units, as clicks reach it
        }
    }

    /** Shows a yes/no question of part 004. */
    public void a(ff question) {
        a(question.screen);
    }

    /** Whether the game runs its own server (single player): the stand-in's server is another's. */
    public boolean Q() {
        return false;
    }

    /** The resource manager. */
    public Textures ab() {
        return textures;
    }

    /** The item renderer: a() its textures of the items, a(item) an item's texture. */
    public Items nb() {
        return items;
    }

    private final Items items = new Items();

    public static class Items {
        public Items a() {
            return this;
        }

        public hx a(net.minecraft.gf item) {
            return new hx();
        }
    }

    /** Where the frame is seen from. */
    public RenderView ob() {
        return render;
    }

    /** The view of a frame: e, f, g the place it is seen from; l, m the turn and the pitch. */
    public static class RenderView {
        public double e;
        public double f;
        public double g;
        public float l;
        public float m;
    }

    /** The player controller: attacks (sent to the server) and inventory clicks (done here, as the server would). */
    public class Controller {
        public net.minecraft.a9 cursor;

        public void a(net.minecraft.gv player, net.minecraft.lv target) {
            y.pd_3.a(new Object[] {"attack", target});
            if (Taltadex.Client.isStarted() && player instanceof net.minecraft.dx && target instanceof net.minecraft.gv) {
                Taltadex.Client.onAttack((net.minecraft.dx) player, (net.minecraft.gv) target); // 004's attack hook
            }
        }

        /** A click on a slot of the player's container: mode 0 picks up or puts down, mode 1 moves the stack across. */
        public net.minecraft.a9 a(int window, int slot, int button, int mode, net.minecraft.gv player) {
            net.minecraft.a9[] items = slot >= 5 && slot < 9 ? y.Bc.b : y.Bc.a;
            int i = slot >= 5 && slot < 9 ? 8 - slot : slot < 36 ? slot : slot - 36;
            net.minecraft.a9 stack = items[i];
            if (mode == 1 && stack != null) {
                int from = slot >= 36 ? 9 : 0, to = slot >= 36 ? 36 : 9;
                for (int j = from; j < to; j++) {
                    if (y.Bc.a[j] == null) {
                        y.Bc.a[j] = stack;
                        items[i] = null;
                        break;
                    }
                }
            } else if (mode == 0) {
                if (cursor != null && stack != null && cursor.a() == stack.a()) {
                    int moved = Math.min(cursor.b, stack.b() - stack.b);
                    stack.b += moved;
                    cursor.b -= moved;
                    cursor = cursor.b > 0 ? cursor : null;
                } else {
                    items[i] = cursor;
                    cursor = stack;
                }
            }
            y.pd_3.a(new Object[] {"click", slot, mode});
            return stack;
        }
    }

    public void addChatLine(String line) {
        chatLines.add(line);
        O.m.add(line, ticks);
        System.out.println("[chat] " + line);
    }

    /** The ticks since the game started. */
    public int ticks;

    @Override
    public void tick() {
        ticks++;
        if (y == null) {
            return;
        }
        if (Taltadex.Client.isStarted()) {
            Taltadex.Client.onTick();
        }
        if (Client.getInstance() != null) { // 018's client, where it started
            Client.getModuleManager().tick();
        }
        EventBus2.call(new PlayerTickEvent(y));
        EventBus2.call(new MotionEvent(y));
        EventBus2.call(new PlayerUpdateEvent(y));
        EventBus2.call(new MoveEvent(y));
        MotionEvent2 motion = EventBus2.call(new MotionEvent2(y.p, y.q, y.r));
        y.m += motion.x;
        y.n += motion.y;
        y.o_2 = y.o += motion.z;
        y.x = y.n <= 0; // the player stands on the world's flat ground at the height he starts at, and falls back to it
        y.n = y.x ? 0 : y.n;
        y.q = y.x ? Math.max(y.q, 0) : y.q - 0.08;
        y.lb = !y.x; // in the air (after a jump or a rise) until it lands
        EventBus2.call(new PlayerEvent(y));
    }

    /**
     * The frame: the view is at the player; what is drawn in the world is drawn (with a window, in the world's
     * projection from the player's eyes), then the HUD and the open screen (in GUI units).
     */
    @Override
    public void frame() {
        if (y == null) {
            return;
        }
        render.e = y.m;
        render.f = y.n;
        render.g = y.o;
        render.l = y.s;
        render.m = y.t;
        if (window) {
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GLU.gluPerspective(70.0F, (float) p / q, 0.05F, 512.0F);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glRotatef(y.t, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(y.s + 180.0F, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, -1.62F, 0.0F);
            GL11.glDepthFunc(GL11.GL_LEQUAL);
        }
        if (Taltadex.Client.isStarted()) {
            Taltadex.Client.onRenderWorld();
        }
        if (window && Client.getInstance() != null) {
            EventBus2.call(new RenderWorldEvent());
        }
        if (window) {
            GameHooks.overlay(p / guiScale(), q / guiScale());
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glDisable(GL11.GL_LIGHTING);
        }
        if (Taltadex.Client.isStarted()) {
            Taltadex.Client.onFrame();
        }
        if (window && Client.getInstance() != null) {
            EventBus2.call(new RenderEvent());
            Client.getInstance().guiManager.clickGui.render();
            Client.getInstance().guiManager.clickGui.renderPanels();
        }
    }

    /** The screen the last key opened: the character of that key isn't typed into it. */
    private wd opened;

    /**
     * A key goes to the open screen; with none open, it holds the bindings on it and goes to the clients' key hooks (with
     * a window, 004's key poller reads it in its tick), and the chat key (T) opens the chat screen (018's).
     */
    @Override
    public void key(int keyCode) {
        opened = null;
        if (G != null) {
            try {
                G.a((char) 0, keyCode);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        R.hold(keyCode, true);
        if (Taltadex.Client.isStarted() && !window) {
            Taltadex.Client.onKey(keyCode);
        }
        if (Client.getInstance() != null) {
            Client.getInstance().onKey(keyCode);
        }
        EventBus2.call(new KeyPressEvent(keyCode));
        if (keyCode == 20 && G == null) {
            a(new unnamed.ScaleSliderScreen());
        }
        opened = G;
    }

    /** A key released: the bindings on it are let go. */
    @Override
    public void release(int keyCode) {
        R.hold(keyCode, false);
    }

    /** A character typed goes to the open screen's text fields (not the character of the key that opened it). */
    @Override
    public void type(char typed) {
        if (G != null && G != opened) {
            try {
                G.a(typed, 0);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        opened = null;
    }

    /**
     * A mouse press or release in the window goes to the open screen, in GUI units (the window's pixels over the GUI
     * scale); with none open, a press holds the bindings on the button (button - 100), and a release lets them go.
     */
    @Override
    public void mouse(int x, int y, int button, boolean pressed) {
        if (button >= 0 && (G == null || !pressed)) {
            R.hold(button - 100, pressed);
        }
        int scale = guiScale();
        if (G != null && button >= 0) {
            try {
                if (pressed) {
                    G.a(x / scale, y / scale, button);
                } else {
                    G.b(x / scale, y / scale, button);
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** The GUI scale: window pixels a GUI unit (the setting Ub, at most what leaves 320 by 240 units; 0 the most). */
    private int guiScale() {
        int scale = 1;
        while (scale < (R.Ub == 0 ? 1000 : R.Ub) && p / (scale + 1) >= 320 && q / (scale + 1) >= 240) {
            scale++;
        }
        return scale;
    }

    /** The server sends another player: it joins the world at that place. */
    @Override
    public void spawn(String name, double x, double y, double z) {
        net.minecraft.dx player = new net.minecraft.dx();
        player.name = name;
        player.m = player.M = x;
        player.n = player.N = y;
        player.o = player.O = player.o_2 = z;
        t.b.add(player);
    }

    @Override
    public void stop() {
        if (Taltadex.Client.isStarted()) {
            Taltadex.Client.onStop();
        }
    }

    /** A chat line typed by the user: the client's hook runs first, then the line goes to the server. */
    @Override
    public void chat(String line) {
        if (Taltadex.Client.isStarted()) {
            Taltadex.Client.onChat(line);
        }
        if (line.startsWith("#click")) {
            Q = t.lookAt(y);
            EventBus2.call(new ClickEvent());
        } else if (line.startsWith("#break ")) {
            String[] xyz = line.substring(7).trim().split("\\s+");
            EventBus2.call(new BlockClickEvent(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2])));
        } else if (Client.getInstance() == null || !Client.getInstance().onChat(line)) {
            y.e(line);
        }
    }

    /**
     * The game's key bindings, each with its pressed flag h: 018's sneak (Dc), jump (Ec) and use (Gc), and under the
     * names part 004 reads forward (hb), jump (lb), sneak (mb), use (ob) and attack (qb), on W, space, left shift and
     * the right and left mouse buttons.
     */
    public static class Settings {
        public final Key Dc = new Key(42);
        public final Key Ec = new Key(57);
        public final Key Gc = new Key(-99);
        public final Key hb = new Key(17);
        public final Key lb = new Key(57);
        public final Key mb = new Key(42);
        public final Key ob = new Key(-99);
        public final Key qb = new Key(-100);
        /** The GUI scale; a view flag. */
        public int Ub = 2;
        /** The chat: who sees it, its opacity, scale and width. */
        public net.minecraft.wc Ob = net.minecraft.wc.FULL;
        public float Sb = 1.0F;
        public float hc = 1.0F;
        public float ic = 1.0F;
        public boolean n = true;

        /** A key (or mouse button b, as b - 100) pressed or released: the bindings on it are held or let go. */
        void hold(int code, boolean pressed) {
            for (Key key : new Key[] {Dc, Ec, Gc, hb, lb, mb, ob, qb}) {
                if (key.code == code) key.h = pressed;
            }
        }
    }

    public static class Key {
        public boolean h;
        /** The key it is on (LWJGL's code; a mouse button b is b - 100). */
        final int code;

        Key(int code) {
            this.code = code;
        }

        public boolean f() { return h; }
        /** Releases the key. */
        public void g() { h = false; }
    }

    public static class Chunks {
        public boolean a(int chunkX, int chunkZ) {
            return true;
        }
    }

    /** The texture manager: a(texture) binds it. */
    public static class Textures {
        public Object bound;

        public void a(Object texture) {
            bound = texture;
        }
    }

    /** The stand-in world: its entities (b) and blocks. */
    public static class World {
        public final List<net.minecraft.nv> b = new ArrayList<>();
        public net.minecraft.de difficulty = net.minecraft.de.DOWN;

        public net.minecraft.de qb() {
            return difficulty;
        }
        public final java.util.Map<String, gf> blocks = new java.util.HashMap<>();

        /** Part 004's blocks (its block class ff), by place. */
        public final java.util.Map<String, net.minecraft.ff> ffBlocks = new java.util.HashMap<>();

        public net.minecraft.ff a(int x, int y, int z) {
            return ffBlocks.getOrDefault(x + "," + y + "," + z, net.minecraft.ff.air);
        }

        /** Leaves the world (the server is told). */
        public void c_3() {
            L().y.pd_3.a("disconnect");
        }

        public gf.State b(asb pos) {
            return new gf.State(blocks.getOrDefault(pos.x + "," + pos.y + "," + pos.z, gf.air));
        }

        /** The first solid block on the segment, or null. */
        public frb a(yrb from, yrb to, boolean liquids, boolean ignoreNoBox, boolean last) {
            for (int i = 0; i <= 16; i++) {
                double x = from.a + (to.a - from.a) * i / 16, y = from.b + (to.b - from.b) * i / 16, z = from.c + (to.c - from.c) * i / 16;
                if (b(new asb(x, y, z)).c().f() != hn.a) {
                    return new frb(new yrb(x, y, z));
                }
            }
            return null;
        }

        /** The chunk provider: every chunk of the stand-in world is loaded. */
        public Chunks y() {
            return new Chunks();
        }

        public net.minecraft.nv.Chunk a(int chunkX, int chunkZ) {
            List<net.minecraft.nv> inChunk = new ArrayList<>();
            for (net.minecraft.nv e : b) {
                if ((int) Math.floor(e.m / 16) == chunkX && (int) Math.floor(e.o_2 / 16) == chunkZ) {
                    inChunk.add(e);
                }
            }
            return new net.minecraft.nv.Chunk(inChunk);
        }

        /** What the player looks at: the nearest other entity within 6 blocks, else nothing. */
        public frb lookAt(net.minecraft.nv from) {
            net.minecraft.nv best = null;
            for (net.minecraft.nv e : b) {
                if (e != from && from.a(e) < 6 && (best == null || from.a(e) < from.a(best))) {
                    best = e;
                }
            }
            return best == null ? null : new frb(best);
        }
    }
}
