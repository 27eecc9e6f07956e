// Stand-in for the game's class K (obfuscated name), with the members the mod calls.
package net.minecraft.client;



public class K extends O implements net.minecraft.client.main.GameHooks {
    private static K instance;
    public net.minecraft.client.IngameGui R = new net.minecraft.client.IngameGui();
    public net.minecraft.kj x;
    /** The world renderer, which 001's graphics mod reads as x (x is FenroZa's player here). */
    public fE worldRenderer = new fE();
    public boolean T() { return true; }
    public ServerData R() { return null; }
    /** The server the game is connected to; b is its address. */
    public static class ServerData { public String b = "", g = ""; }
    private boolean started;
    public K() {
        instance = this;
        W = new java.io.File(System.getProperty("game.dir", "."));
        v = new le();
        x = B = new net.minecraft.kj(F.c()); // the player is the signed-in session's
        H = new aw();
    }

    // The patched game's hooks: each posts the client's event on the event bus.
    @Override
    public void tick() {
        super.tick(); // the hooks of 017 and 019, whose game this object is too
        graphicsTick();
        if (J_2 != null) { // the open screen's tick
            J_2.g();
        }
        if (!started) {
            started = true;
            Object startup = clientObject("FenroZa.ScreenRegistrar", "<init>");
            if (startup != null) {
                DorroNex.EventManager.call(startup);
            }
        }
        pick();
        DorroNex.EventManager.call(new FenroZa.UpdateEvent(0, true));
        DorroNex.EventManager.call(new FenroZa.ResponseCallback());
        DorroNex.EventManager.call(new FenroZa.UpdateEvent(1, true));
        tick020();
    }

    @Override
    public void frame() {
        if (net.minecraft.client.main.Main.window) { // the GUI's projection: GUI units, half the window's pixels (cG)
            net.minecraft.client.main.GameHooks.overlay(q / 2, r / 2);
        }
        super.frame();
        if (net.minecraft.client.main.Main.window) {
            DorroNex.EventManager.call(new FenroZa.DataType(1.0F));
            DorroNex.EventManager.call(new FenroZa.RenderEvent(new cG()));
            if (J_2 != null) {
                J_2.a(org.lwjgl.input.Mouse.getX() / 2, (org.lwjgl.opengl.Display.getHeight() - org.lwjgl.input.Mouse.getY()) / 2, 1.0F);
            }
        }
        frame020();
    }

    @Override
    public void key(int keyCode) {
        boolean noScreen = J_2 == null && K == null && aE == null && super.T == null; // no part's screen is open
        super.key(keyCode);
        if (keyCode == 60) { // F2
            screenshot();
        }
        if (J_2 == null) {
            DorroNex.EventManager.call(new FenroZa.IntHolder(keyCode));
            if (noScreen && J_2 == null && v != null) { // in the world
                worldKey(keyCode);
            }
        } else { // the open screen takes the key (Escape closes it)
            try {
                J_2.a(org.lwjgl.input.Keyboard.isCreated() ? org.lwjgl.input.Keyboard.getEventCharacter() : (char) 0, keyCode);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        if (started020 && K != null) {
            K.key(org.lwjgl.input.Keyboard.isCreated() ? org.lwjgl.input.Keyboard.getEventCharacter() : (char) 0, keyCode);
        } else if (started020) { // 020's key event (the HUD's tab list, the chunk borders' height)
            post020("unnamed.IntSetting", (Integer) keyCode);
            if (keyCode == 68 && K == null) { // F10: the client's world saver settings (CoordinatesScreen, while none of 020's is open)
                try {
                    a((aX) Class.forName("unnamed.CoordinatesScreen").getConstructor(aX.class).newInstance((Object) null));
                } catch (ReflectiveOperationException | LinkageError notBuilt) {
                }
            }
        }
    }

    /** The keys of the patched game in the world with no screen open: Escape the pause menu (the client's PanMenuScreen),
     * T the chat (the graphics mod's ValidatedTextField, which replaces the game's aV), and the client's keys: F6 its alt
     * manager (EntryListScreen), F7 and F8 its player menu (MenuScreen, modes 0 and 1) on the player looked at (T). */
    private void worldKey(int keyCode) {
        try {
            if (keyCode == 1) {
                a((aU) Class.forName("FenroZa.UI.PanMenuScreen").getConstructor().newInstance());
            } else if (keyCode == 20) {
                a((aU) Class.forName("net.ValidatedTextField").getConstructor(aV.class).newInstance(new aV("")));
            } else if (keyCode == 64) {
                a((aU) Class.forName("FenroZa.UI.EntryListScreen").getConstructor().newInstance());
            } else if ((keyCode == 65 || keyCode == 66) && T != null) {
                a((aU) Class.forName("FenroZa.UI.MenuScreen").getConstructor(int.class, String.class).newInstance(keyCode - 65, T.e.b_5().c()));
            }
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
        }
    }

    /** The game's pick each tick, which hands the player's actions their target (T, null for none): the stand-in player
     * doesn't turn, so the player looked at is the nearest other one in the world within reach (3 blocks). */
    private void pick() {
        T = null;
        double nearest = 9;
        for (Object entity : v == null ? java.util.List.of() : v.i) {
            net.minecraft.jx other = (net.minecraft.jx) entity;
            double distance = (other.t - B.t) * (other.t - B.t) + (other.u_2 - B.u_2) * (other.u_2 - B.u_2) + (other.v - B.v) * (other.v - B.v);
            if (other != B && distance <= nearest) {
                nearest = distance;
                T = new net.minecraft.tX();
                T.b = net.minecraft.a9.ENTITY;
                T.e = other;
                T.d = new net.minecraft.uf(other.t, other.u_2, other.v);
            }
        }
    }

    /** The game's screenshot (F2): the frame's pixels (blank without a window), handed to the client's saver
     * (FenroZa.Util.ScreenshotSaver) on a thread of its own, into the folder screenshots; null where it isn't built. */
    public Thread screenshot() {
        int[] pixels = new int[q * r];
        if (net.minecraft.client.main.Main.window) {
            java.nio.IntBuffer buffer = org.lwjgl.BufferUtils.createIntBuffer(pixels.length);
            org.lwjgl.opengl.GL11.glReadPixels(0, 0, q, r, org.lwjgl.opengl.GL12.GL_BGRA, org.lwjgl.opengl.GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
            buffer.get(pixels);
        }
        j4 frame = new j4();
        frame.a = frame.c = q;
        frame.b = frame.d = r;
        try {
            Runnable saver = (Runnable) Class.forName("FenroZa.Util.ScreenshotSaver").getConstructor(int.class, int.class,
                int[].class, j4.class, java.io.File.class).newInstance(q, r, pixels, frame, new java.io.File(W, "screenshots"));
            Thread thread = new Thread(saver);
            thread.start();
            return thread;
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            return null;
        }
    }

    // The client's classes are reached by name, as the patched game's hooks did.
    private static Object clientObject(String className, String member, Object... args) {
        try {
            Class<?> type = Class.forName(className);
            if (member.equals("<init>")) {
                return type.getDeclaredConstructor().newInstance();
            }
            return type.getMethod(member, String.class).invoke(null, args);
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            return null;
        }
    }

    /** A typed line: the game posts it as the player's chat; unless a listener cancels it, the stand-in server echoes it. */
    @Override
    public void chat(String line) {
        super.chat(line);
        if (chat020(line)) {
            return;
        }
        if (DorroNex.EventManager.call(new FenroZa.ChatEvent(line)).isCancelled()) {
            return;
        }
        R.e().a(new net.minecraft.s6(line));
        DorroNex.EventManager.call(new FenroZa.ServerEntry(line));
    }
    public static K N() { return instance; }
    /** The game, as 020 reaches it (the one game object of 017, 019 and 020 too). */
    public static K M() { return instance; }
    public net.minecraft.client.j1 U = new net.minecraft.client.j1();
    public net.minecraft.qU ao;
    public int q = 854;
    public int r = 480;
    public net.minecraft.client.aw H;
    public net.minecraft.client.aU J_2;
    public net.minecraft.client.le v;
    public net.minecraft.kj B;
    public net.minecraft.jx aq() { return null; }
    public static int X() { return 0; }
    /** The entity render manager: o, p, q the camera's place. */
    private static net.minecraft.client.hP renderManager;
    public static net.minecraft.client.hP as() {
        if (renderManager == null) {
            renderManager = new net.minecraft.client.hP();
        }
        return renderManager;
    }
    private static final Textures textures = new Textures();
    public static Textures ad() { return textures; }
    /** Shows the frame drawn so far (the window's update); without a window there is none. */
    public void s() { if (net.minecraft.client.main.Main.window) org.lwjgl.opengl.Display.update(); }
    /** The texture manager: binds a texture by its location. */
    public static class Textures extends iG {
        public void a(net.minecraft.t3 location) {}
        public void a(net.minecraft.vr location) {}
        public void a(net.minecraft.ResourceLocation location) {}
        /** Registers a texture made from an image under a name, and gives its location. */
        public net.minecraft.ResourceLocation a(String name, DynamicTexture texture) { return new net.minecraft.ResourceLocation(name); }
        public Texture b(net.minecraft.t3 location) { return new Texture(); }
    }
    /** A loaded texture; a(blur, mipmap) sets its filtering. */
    public static class Texture extends iw { public void a(boolean blur, boolean mipmap) {} public void a() {} }
    /** The proxy downloads go through. */
    public static java.net.Proxy ac() { return java.net.Proxy.NO_PROXY; }
    public static java.io.File W;
    public static Sounds ah() { return SOUNDS; }
    private static final Sounds SOUNDS = new Sounds();
    public jw ap() { return new jw(); }
    public Session F = new Session();
    public Session Z() { return F; }
    /** The signed-in session; e() its profile. */
    public static class Session {
        private final com.mojang.authlib.GameProfile profile;
        public Session() { this("Player"); }
        /** An offline session under the name. */
        public Session(String name) { profile = new com.mojang.authlib.GameProfile(java.util.UUID.nameUUIDFromBytes(name.getBytes()), name); }
        public com.mojang.authlib.GameProfile e() { return profile; }
        public String c() { return profile.getName(); }
    }
    public Resources ab() { return new Resources(); }
    /** The profile's properties (001), which are also the resource manager 020 reads: a(location) a resource, whose
     * stream (b()) opens the file of that path in the game folder. */
    public static class Resources extends com.mojang.authlib.properties.PropertyMap {
        public Resource a(net.minecraft.vr location) { return new Resource(location); }
    }
    public static class Resource {
        private final net.minecraft.vr location;
        Resource(net.minecraft.vr location) { this.location = location; }
        public java.io.InputStream b() throws java.io.IOException { return new java.io.FileInputStream(new java.io.File(W, location.toString())); }
    }
    public void a(Runnable a0) { a0.run(); }
    /** Shows a screen (null closes it), set up at the GUI's size (half the window's pixels, as cG gives it). */
    public void a(aU screen) {
        J_2 = screen;
        if (screen != null) {
            screen.a(this, q / 2, r / 2);
        }
    }
    /** Loads a world (null leaves it). */
    public void a(le world) { v = world; }
    /** Whether the integrated server runs, and whether the game is connected to Realms: neither here. */
    public boolean S() { return false; }
    public boolean ay() { return false; }
    private final Server server = new Server();
    /** The integrated server; d_4() whether it is open to the LAN. */
    public Server U() { return server; }
    public static class Server extends net.minecraft.rw { public boolean open; public boolean d_4() { return open; } }
    /** Asks the game to shut down (the launcher ends after the frame). */
    public boolean shutdown;
    public void x() { shutdown = true; }
    @Override
    public boolean stopped() { return shutdown; }
    public Sounds ak() { return new Sounds(); }
    /** The sound player: no sound device here, so sounds are dropped. */
    // 001 reads ah() as the block texture map (iu): the one object is both.
    public static class Sounds extends iu { public void a(aj sound) {} public void a(ak sound) {} public void a(i category, float volume) {} }
    public com.mojang.authlib.minecraft.MinecraftSessionService ao() { return null; }
    public Timer t = new Timer();
    /** The frame timer; d: the partial tick. */
    public static class Timer { public float d = 1.0F, f = 1.0F; }
    public Renderer L = new Renderer();
    public Options l = new Options();
    /** The world renderer's switches the client flips. */
    public static class Renderer { public int ae; public void h() {} public void i() {} public void a(float partialTicks, int pass) {} }
    /** A game option the client reads. */
    public static class Options { public boolean i() { return false; } }
    public net.minecraft.tX T;
    public static int av() { return 60; }
    /** The texture binder, the model manager and the resource packs, as the graphics mod's config reads them. */
    public iG renderEngine = new iG();
    /** The block texture atlas. */
    public iu blockAtlas = new iu();
    public jW modelManager = new jW();

    // The graphics mod's hooks in the patched game: its resource reloaders at the first tick (the game's resource
    // load), its update check when the setting update.check is on, and its sprite animation each tick.
    private boolean graphicsLoaded;

    private void graphicsTick() {
        if (!graphicsLoaded) {
            graphicsLoaded = true;
            reloadResources();
            if (Boolean.getBoolean("update.check")) {
                Object checker = graphicsObject("net.UpdateChecker");
                if (checker instanceof Thread) {
                    ((Thread) checker).start();
                }
            }
        }
        graphicsCall("net.SpriteLoader", "tickSprites");
    }

    /** The game's resource reload: each reloader of the graphics mod. */
    public void reloadResources() {
        String[][] reloaders = {{"net.LanguageLoader", "loadTranslations"}, {"net.CustomTextureRules", "reload"},
            {"net.BlockGroupLoader", "reload"}, {"net.IdMapLoader", "reload"}, {"net.PropertyIdTable", "reload"},
            {"net.ModelBaker", "reload"}, {"net.ScreenHookRegistry", "reloadHandlers"}, {"net.SpriteLoader", "reload"},
            {"net.SpriteRegistry", "reload"}, {"net.ReachChecker", "reload"}, {"net.PageLoader", "load"},
            {"net.OverlayRenderer", "load"}, {"net.ModelVariants", "loadModels"}, {"net.TextureOverrides", "loadOverrideProperties"},
            {"net.PanoramaLoader", "loadTheme"}, {"net.RenderLayerRegistry", "load"}, {"net.DirtDropRules", "refresh"}};
        for (String[] reloader : reloaders) {
            graphicsCall(reloader[0], reloader[1]);
        }
    }

    // The mod's classes are reached by name, as the patched game's hooks did; a reloader that fails is reported.
    private static void graphicsCall(String className, String method) {
        try {
            Class.forName(className).getMethod(method).invoke(null);
        } catch (ExceptionInInitializerError e) { // built, but the class fails as it loads
            System.out.println("Error in " + className + "." + method + ": " + e.getCause());
        } catch (ClassNotFoundException | NoSuchMethodException | LinkageError notBuilt) {
            // not in this build
        } catch (ReflectiveOperationException e) {
            System.out.println("Error in " + className + "." + method + ": " + e.getCause());
        }
    }

    private static Object graphicsObject(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            return null;
        }
    }
    /** Whether the game is paused; the graphics mod's field finder toggles it to find the field. */
    public boolean aO;
    /** The resource pack repository, the folder resourcepacks (the graphics mod's block tweaks wait for it). */
    private jo resourcePackRepository;
    public jo af() {
        if (resourcePackRepository == null) {
            resourcePackRepository = new jo(new java.io.File(W, "resourcepacks"));
        }
        return resourcePackRepository;
    }
    /** Reloads the resources (the packs selected). */
    public void m() { reloadResources(); }

    // The members 020's client calls: its player (A), settings (V), fonts (G, I_2), open screen (K), in-game GUI (S),
    // screen height (s), view distance (ad), player controller (m), item renderer (ar()), entity renderer (M), the
    // server (P()) and the connection (H()).
    public lA A;
    public kp V = new kp();
    public az G = new az(), I_2 = G;
    public aX K;
    public net.minecraft.client.IngameGui S = R;
    public int s = 480, ad = 8;
    public boolean ag;
    public Textures k = textures;
    public final PlayerController m = new PlayerController();
    public final ItemRenderer itemRenderer20 = new ItemRenderer();
    public final EntityRenderer M = new EntityRenderer();
    public ServerData currentServer;
    private final ea connection = new ea();
    /** The right clicks made (C()). */
    public int rightClicks;

    public Textures aa() { return textures; }
    public ItemRenderer ar() { return itemRenderer20; }
    @Override
    public ServerData P() { return currentServer; }
    public ea H() { return A != null && A.b5 != null ? A.b5 : connection; }
    public net.minecraft.id an() { return A; }
    public void C() { rightClicks++; }

    /** Shows a screen of 020's (null closes it), at the window's size. */
    public void a(aX screen) {
        if (K != null) {
            K.g();
        }
        K = screen;
        if (screen != null) {
            screen.a(this, q / 2, r / 2);
        }
    }

    /** The player's controller: window clicks (a) sent to the server, and the held slot sent (e). */
    public static class PlayerController {
        public final java.util.List<int[]> clicks = new java.util.ArrayList<>();
        public net.minecraft.n9 a(int windowId, int slot, int button, int mode, lA player) {
            clicks.add(new int[] {windowId, slot, button, mode});
            return null;
        }
        public void e() { }
        /** 020: how far the player reaches (d()), the game's 4.5 blocks unless set. */
        public float reach = 4.5F;
        public float d() { return reach; }
        /** A right click with the held stack on a block's face: the places clicked. */
        public final java.util.List<net.minecraft.vG> placed = new java.util.ArrayList<>();
        public boolean a(lA player, le world, net.minecraft.n9 stack, net.minecraft.vG pos, net.minecraft.a3 face, net.minecraft.vE hit) {
            placed.add(pos);
            return stack != null;
        }
    }

    /** The item renderer: its depth (b), and the item and its overlay drawn. */
    public static class ItemRenderer {
        public float b;
        public void a(az font, net.minecraft.n9 stack, int x, int y) { }
        public void b(net.minecraft.n9 stack, int x, int y) { }
        /** 001 reads ar() as the block renderer: a() its model shapes, b(state) a state's model (none is baked here). */
        public ItemRenderer a() { return this; }
        public jS b(net.minecraft.eM state) { return null; }
    }

    /** The entity renderer: light map on (h) and off (g), and the hand drawn. */
    public static class EntityRenderer {
        public void g() { }
        public void h() { }
        public void a(float partialTicks, int pass) { }
    }

    // The patched game's hooks of part 020 (Boot020 sets started020): each tick posts the player-update (MarkerD), tick
    // and motion events on 020's bus and ticks the open screen; with a window, the key poller (KeyToggleHandler) runs,
    // and each frame posts the 3D- and 2D-render events and draws the open screen. Keys and mouse events go to 020's open screen,
    // and a typed line too (its characters, then Enter) while one is open; a chat line from the server is posted as
    // the chat packet's event; a player the server sends is added to the world. The part's classes are reached by name.
    public boolean started020;
    private int sentSeen020;

    public void tick020() {
        if (!started020) {
            return;
        }
        post020("unnamed.MarkerD");
        post020("unnamed.TickEvent");
        if (A != null) { // the player's motion update: before (PositionState, its place and turn) and after (FloatPosition)
            post020("unnamed.PositionState", A.m, A.n, A.o, A.s, A.t);
            post020("unnamed.UpdateEvent");
            post020("unnamed.FloatPosition");
        }
        if (A != null && A.ci instanceof net.minecraft.vk) {
            call020("unnamed.SneakToggleInput", "updateInput", this, A.ci, A); // the movement input from the keys
        }
        call020("unnamed.ClientEventHooks", "onClientTick");
        ea connection = H(); // the server answers each tab-complete request (pK) with the listed players' names (qQ)
        for (sentSeen020 = Math.min(sentSeen020, connection.sent.size()); sentSeen020 < connection.sent.size(); sentSeen020++) {
            if (connection.sent.get(sentSeen020) instanceof net.minecraft.pK) {
                String word = ((net.minecraft.pK) connection.sent.get(sentSeen020)).text;
                post020("unnamed.TargetFlagHolder", new net.minecraft.qQ(connection.c().stream().map(p -> p.profile.getName())
                    .filter(name -> name.startsWith(word)).toArray(String[]::new)));
            }
        }
        if (K != null) {
            K.f();
        }
        if (net.minecraft.client.main.Main.window) {
            Object commands = call020("unnamed.ModCore", "getInstance");
            try {
                Object poller = commands.getClass().getMethod("getCommands").invoke(commands);
                if (poller != null) {
                    poller.getClass().getMethod("tick").invoke(poller);
                }
            } catch (ReflectiveOperationException | NullPointerException notBuilt) {
            }
            try { // the HUD-mod suite: right shift on a menu screen turns it on; then its files update and render
                Object suite = call020("unnamed.ModController", "getInstance");
                Object storage = suite.getClass().getMethod("getConfig").invoke(suite);
                storage.getClass().getMethod("handleKeyPress").invoke(storage);
                storage.getClass().getMethod("onTick").invoke(storage);
            } catch (ReflectiveOperationException | NullPointerException notBuilt) {
            }
        }
    }

    public void frame020() {
        if (started020) {
            call020("unnamed.ModCore", "renderHud"); // the HUD's title lines (in-game overlay)
        }
        if (started020 && net.minecraft.client.main.Main.window) {
            post020("unnamed.FinalFloatHolder", t.d);
            post020("unnamed.EmptyOption");
            call020("unnamed.EffectOverlay", "renderEffects", this);
            call020("unnamed.HudOverlay2", "renderOverlay", this);
            if (K != null) {
                K.a(org.lwjgl.input.Mouse.getX() / 2, (org.lwjgl.opengl.Display.getHeight() - org.lwjgl.input.Mouse.getY()) / 2, t.d);
            }
        }
    }

    @Override
    public void mouse(int x, int y, int button, boolean pressed) {
        super.mouse(x, y, button, pressed);
        aX open020 = K; // the press goes to 020's screen that was open, not to one that it opens
        if (J_2 != null && pressed && button >= 0) { // a press goes to the open screen, in GUI units as it is drawn
            try {
                J_2.a(x / 2, y / 2, button);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        if (started020 && K != null && K == open020) {
            K.mouse(x / 2, y / 2, button, pressed);
        }
    }

    /** A line typed while one of 020's screens is open goes to it, as its keys; else the server's echo of it is posted. */
    private boolean chat020(String line) {
        if (!started020) {
            return false;
        }
        if (K != null) {
            for (char c : line.toCharArray()) {
                K.key(c, 0);
            }
            K.key('\r', 28);
            return true;
        }
        net.minecraft.pS packet = new net.minecraft.pS(new net.minecraft.uE(line, false));
        call020("unnamed.PacketTracer", "traceChat", H(), packet);
        post020("unnamed.ToggleSetting", packet);
        return false;
    }

    @Override
    public void spawn(String name, double x, double y, double z) {
        super.spawn(name, x, y, z);
        if (v != null) { // 001's world: its entities (c) and players (i)
            net.minecraft.kj other = new net.minecraft.kj(name);
            other.t = other.T_2 = x;
            other.u_2 = other.U = y;
            other.v = other.V = z;
            v.c.add(other);
            v.i.add(other);
        }
        if (started020) {
            com.mojang.authlib.GameProfile profile = new com.mojang.authlib.GameProfile(java.util.UUID.nameUUIDFromBytes(name.getBytes()), name);
            lz player = new lz(v, profile);
            player.c(x, y, z);
            H().players.put(profile.getId(), new PlayerInfo(profile));
            v.b.add(player);
            v.h.add(player);
        }
    }

    private static Object call020(String className, String method, Object... args) {
        try {
            for (java.lang.reflect.Method m : Class.forName(className).getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    return m.invoke(null, args);
                }
            }
        } catch (ReflectiveOperationException | LinkageError | IllegalArgumentException notBuilt) {
        }
        return null;
    }

    private static void post020(String eventClass, Object... args) {
        try {
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(eventClass).getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    constructor.setAccessible(true);
                    Object event = constructor.newInstance(args);
                    for (java.lang.reflect.Method post : Class.forName("unnamed.EventBus").getMethods()) {
                        if (post.getName().equals("post") && post.getParameterCount() == 1) {
                            post.invoke(null, event);
                        }
                    }
                    return;
                }
            }
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
        }
    }
}
