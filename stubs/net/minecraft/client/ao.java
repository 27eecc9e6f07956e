// Stand-in for the game's main class ao (obfuscated name) of the 017 client, reached through ao.y(), with the
// members the client calls. The games of 017 (ao), 019 (O) and 001/020 (K) are one chain, K extends O extends ao,
// so that the one game object (a K) is each part's game, as unnamed.Module's one `mc` needs.
// K (001's and 020's game) extends this class: a member added here must not clash with one of K's (same name and
// parameters with another return type, or static against instance), or K, and 001 with it, stops compiling.
package net.minecraft.client;

import java.net.Proxy;

public class ao implements net.minecraft.client.main.GameHooks {
    private static ao instance;
    /** The player. */
    public th Y = new th();
    /** The world, once one is loaded. */
    public World l;
    /** The player's movement input: a forward, f sideways. */
    public Input u = new Input();
    /** The player's session: b() its name, f() its profile. */
    public final Session session = new Session("Player");
    private final NetHandler netHandler = new NetHandler();

    public static class Session {
        private final com.mojang.authlib.GameProfile profile;

        public Session(String name) {
            profile = new com.mojang.authlib.GameProfile(java.util.UUID.nameUUIDFromBytes(name.getBytes()), name);
        }

        public String b() { return profile.getName(); }
        public com.mojang.authlib.GameProfile f() { return profile; }
    }

    /** The connection's handler: c() the server's player list (r2.h). */
    public NetHandler j() { return netHandler; }

    public static class NetHandler {
        public java.util.Collection<h9> c() { return r2.h.values(); }
    }

    /** The entity renderer: b(partialTicks, pass) sets the camera up, b() turns the light map off. */
    public final EntityRenderer as = new EntityRenderer();
    /** The world renderer em (HookBridge's renderView, 019's hh): x is the entity it is drawing. */
    public final em renderView = new em();

    public static class EntityRenderer {
        public void b(float partialTicks, int pass) { }
        public void b() { }
    }

    /** The render manager: the camera's position (ea.h, ViewPosition.i, ea.u); K gives the one object's. */
    private final ViewPosition view = new ViewPosition();
    public ViewPosition H() { return view; }

    /** The in-game GUI: a(x1, y1, x2, y2, colour) fills a rectangle (with a window, through GL11), c() the chat. */
    public final IngameGui V = new IngameGui();

    public static class IngameGui {
        private final Chat chat = new Chat();

        public void a(int x1, int y1, int x2, int y2, int color) {
            net.minecraft.client.jm.a(x1, y1, x2, y2, color);
        }

        public Chat c() { return chat; }
    }

    /** The chat: g() whether it is open (the stand-in game has no chat screen; lines typed are sent as they come). */
    public static class Chat {
        public boolean g() { return false; }
    }

    /** The screen open, or null. */
    public Object T;

    /** The game settings. */
    public dc p = new dc();
    public net.minecraft.gk G = new net.minecraft.gk();
    /** The window's width and height in pixels (the launcher's window). */
    public int K = 854, an = 480;
    /** The font renderer. */
    public c z = new c();
    /** Whether the game is full screen. */
    public boolean v;

    public ao() {
        instance = this;
    }

    // The patched game's hooks of the 017 client: its first tick is the resource reload, and each tick calls the
    // client's tick entry point (the motion event its modules wait for). The client's classes are reached by name, so that the game runs while they don't
    // compile; a hook that fails is reported once.
    @Override
    public void tick() {
        if (!reloaded017) {
            reloaded017 = true;
            reload017();
        }
        clientCall("unnamed.ClientContext", "tick");
    }

    private boolean reloaded017;

    /** The resource reload (on the first tick): the block alias rules are read from the first resource pack folder. */
    private void reload017() {
        if (!resources.packs.isEmpty()) {
            java.io.File pack = resources.packs.get(0);
            try {
                Object source = Class.forName("unnamed.FileResourcePack").getConstructor(String.class, java.io.File.class).newInstance(pack.getName(), pack);
                Class.forName("unnamed.ConfigRules").getMethod("loadRules", Class.forName("unnamed.ResourceSource")).invoke(null, source);
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
                System.out.println("Block aliases not loaded: " + notBuilt);
            }
        }
    }

    /** A frame: the toasts are drawn over the game (with a window, where the overlay is built); else they only advance.
     *  The frame chart samples the frame and, with a window, is drawn. */
    @Override
    public void frame() {
        if (!(net.minecraft.client.main.Main.window && clientCall("unnamed.OverlayRenderer2", "renderOverlay"))) {
            clientCall("unnamed.ToastManager", "tick");
        }
        clientCall("unnamed.PerformanceOverlay", "updateFrame");
        if (net.minecraft.client.main.Main.window) {
            clientCall("unnamed.ClientContext", "render", new tg(this));
            clientCall("unnamed.PerformanceOverlay", "render", new tg(this));
            if (T instanceof jv) { // the open screen, with the mouse in its units (half the window's pixels)
                ((jv) T).a(org.lwjgl.input.Mouse.getX() / 2, (org.lwjgl.opengl.Display.getHeight() - org.lwjgl.input.Mouse.getY()) / 2, 1.0F);
            }
        }
    }

    /** A typed line: the client's command registry takes it; a line it doesn't take is sent. */
    @Override
    public void chat(String line) {
        clientCall("unnamed.ClientContext", "chat", line);
        if (Boolean.FALSE.equals(result)) { // no command ran (one that failed was reported): sent, and the server echoes it as a chat packet
            receive017(new net.minecraft.ks(new net.minecraft.ig(line)));
        }
    }

    /** A packet from the server: the client's packet hook. */
    public void receive017(net.minecraft.t0<?> packet) {
        clientCallAs("unnamed.ClientContext", "packet", new Class<?>[] {net.minecraft.t0.class}, packet);
    }

    /** A key press: the open screen takes it (Escape closes it); else the client toggles the modules bound to it. */
    @Override
    public void key(int keyCode) {
        if (T instanceof jv) {
            try {
                ((jv) T).a((char) 0, keyCode);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        } else {
            clientCall("unnamed.ClientContext", "key", keyCode);
        }
    }

    /** A key release: the client's key handler lets go of the key, so that its next press toggles again. */
    @Override
    public void release(int keyCode) {
        clientCall("unnamed.ClientContext", "key", keyCode);
    }

    /** A mouse press in the window goes to the open screen, in its units (half the window's pixels). */
    @Override
    public void mouse(int x, int y, int button, boolean pressed) {
        if (T instanceof jv && pressed && button >= 0) {
            try {
                ((jv) T).a(x / 2, y / 2, button);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** The server sends another player: it joins the world (made with the player in it if none is loaded) and the player list. */
    @Override
    public void spawn(String name, double x, double y, double z) {
        if (l == null) {
            l = new World();
            l.add(Y);
        }
        net.minecraft.a3_ player = new net.minecraft.a3_(name);
        player.ag = player.aw = x;
        player.al = player.a = y;
        player.X = player.D = z;
        l.add(player);
        com.mojang.authlib.GameProfile profile = new com.mojang.authlib.GameProfile(java.util.UUID.nameUUIDFromBytes(name.getBytes()), name);
        r2.h.put(profile.getId(), new h9(profile, 0));
    }

    private static final java.util.Set<String> reported = new java.util.HashSet<>();

    /** Calls a static entry point of the client; false where it isn't in this build. */
    private static boolean clientCall(String className, String method, Object... args) {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i] instanceof Integer ? int.class : args[i].getClass();
        }
        return clientCallAs(className, method, types, args);
    }

    /** What the last call of the client's returned (null where it failed). */
    private static Object result;

    private static boolean clientCallAs(String className, String method, Class<?>[] types, Object... args) {
        result = null;
        try {
            result = Class.forName(className).getMethod(method, types).invoke(null, args);
        } catch (ClassNotFoundException | NoSuchMethodException | LinkageError notBuilt) {
            return false;
        } catch (ReflectiveOperationException e) {
            if (reported.add(className + method)) {
                System.out.println("Error in " + className + "." + method + ": " + e.getCause());
            }
        }
        return true;
    }

    /** The game (the last one made). */
    public static ao y() {
        return instance;
    }

    /** The sound handler a pressed button plays its click on; the stand-in plays no sound, so there is none
     *  (K, 001's game, gives its own an()). */
    public Object an() { return null; }

    /** Shows a screen of 017's (null closes it): it becomes T and builds its buttons. */
    public void a(jv screen) {
        T = screen;
        if (screen != null) {
            screen.t = this;
            screen.o();
        }
    }

    /** The player's movement input. */
    public static class Input {
        public float a, f;
    }

    /** The world: its players (J) and entities (O). */
    public static class World extends net.minecraft.ci {
        public final java.util.List<net.minecraft.a3_> players = new java.util.ArrayList<>();
        public final java.util.List<net.minecraft.awa> entities = new java.util.ArrayList<>();

        /** The blocks placed in the world, by position (x, y, z); air is absent. */
        public final java.util.Map<java.util.List<Integer>, Object> blocks = new java.util.HashMap<>();

        public java.util.List<net.minecraft.a3_> J() { return players; }
        public java.util.List<net.minecraft.awa> O() { return entities; }

        /** The block at a position, or null for air. */
        public Object a(int x, int y, int z) { return blocks.get(java.util.List.of(x, y, z)); }

        /** Adds an entity (a player to both lists). */
        public void add(net.minecraft.awa entity) {
            entities.add(entity);
            if (entity instanceof net.minecraft.a3_) {
                players.add((net.minecraft.a3_) entity);
            }
        }
    }

    /** The block renderer: a() its model table, whose a(state) is the model drawn for a block state (null for none). */
    private final BlockRenderer blockRenderer = new BlockRenderer();

    public BlockRenderer getRenderer() { return blockRenderer; }

    public static class BlockRenderer {
        private final ModelTable models = new ModelTable();

        public ModelTable a() { return models; }
    }

    public static class ModelTable {
        public final java.util.Map<net.minecraft.gy, fs> models = new java.util.HashMap<>();

        public fs a(net.minecraft.gy state) { return models.get(state); }
    }

    /** The proxy that the game's connections use. */
    public Proxy i() {
        return Proxy.NO_PROXY;
    }

    /** The resource manager. Static, as K's ad() (its texture manager, which extends Resources) hides it. */
    private static final Resources resources = new Resources();

    public static Resources ad() {
        return resources;
    }

    /** a(location) opens assets/domain/path from the resource pack folders in packs, else from the class path. */
    public static class Resources {
        public final java.util.List<java.io.File> packs = new java.util.ArrayList<>();

        public Resource a(net.minecraft.aeh location) throws java.io.IOException {
            String name = "assets/" + location.a() + "/" + location.c();
            for (java.io.File pack : packs) {
                if (new java.io.File(pack, name).isFile()) {
                    return new Resource(new java.io.File(pack, name).toURI().toURL());
                }
            }
            java.net.URL url = ao.class.getClassLoader().getResource(name);
            if (url == null) {
                throw new java.io.FileNotFoundException(location.toString());
            }
            return new Resource(url);
        }
    }

    /** A resource: d() its contents. */
    public static class Resource {
        private final java.net.URL url;

        Resource(java.net.URL url) {
            this.url = url;
        }

        public java.io.InputStream d() throws java.io.IOException {
            return url.openStream();
        }
    }
}
