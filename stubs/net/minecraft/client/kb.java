// Stand-in for the game's main class kb (obfuscated name): the singleton kb.L() with its player (y), world (t),
// settings (R) and connection; as a GameHooks it posts the client's events on each tick, frame, key and chat line.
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
    public Object G;
    public String userName = "Player";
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
        y.name = userName;
        t.b.add(y);
    }

    public final Textures textures = new Textures();
    public final zc E = new zc(R, null, textures, false);

    /** The signed-in session: c() is the user name. */
    public UserSession W() {
        return new UserSession(userName);
    }

    public static class UserSession {
        private final String name;
        public UserSession(String name) { this.name = name; }
        public String c() { return name; }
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
        G = screen;
        if (screen != null) {
            screen.a(this, p, q);
        }
    }

    public void addChatLine(String line) {
        chatLines.add(line);
        System.out.println("[chat] " + line);
    }

    @Override
    public void tick() {
        if (y == null) {
            return;
        }
        Client.getModuleManager().tick();
        EventBus2.call(new PlayerTickEvent(y));
        EventBus2.call(new MotionEvent(y));
        EventBus2.call(new PlayerUpdateEvent(y));
        EventBus2.call(new MoveEvent(y));
        MotionEvent2 motion = EventBus2.call(new MotionEvent2(y.p, y.q, y.r));
        y.m += motion.x;
        y.n += motion.y;
        y.o_2 = y.o += motion.z;
        EventBus2.call(new PlayerEvent(y));
    }

    @Override
    public void frame() {
        if (window) {
            EventBus2.call(new RenderWorldEvent());
            EventBus2.call(new RenderEvent());
            Client.getInstance().guiManager.clickGui.render();
            Client.getInstance().guiManager.clickGui.renderPanels();
        }
    }

    @Override
    public void key(int keyCode) {
        Client.getInstance().onKey(keyCode);
        EventBus2.call(new KeyPressEvent(keyCode));
    }

    /** A chat line typed by the user: the client's hook runs first, then the line goes to the server. */
    @Override
    public void chat(String line) {
        if (line.startsWith("#click")) {
            Q = t.lookAt(y);
            EventBus2.call(new ClickEvent());
        } else if (line.startsWith("#break ")) {
            String[] xyz = line.substring(7).trim().split("\\s+");
            EventBus2.call(new BlockClickEvent(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2])));
        } else if (!Client.getInstance().onChat(line)) {
            y.e(line);
        }
    }

    /** The game's key bindings, each with its pressed flag h. */
    public static class Settings {
        public final Key Dc = new Key();
        public final Key Ec = new Key();
        public final Key Gc = new Key();
    }

    public static class Key {
        public boolean h;
        public boolean f() { return h; }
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
