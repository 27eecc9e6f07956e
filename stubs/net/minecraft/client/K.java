// Stand-in for the game's class K (obfuscated name), with the members the mod calls.
package net.minecraft.client;



public class K implements net.minecraft.client.main.GameHooks {
    private static K instance;
    public IngameGui R = new IngameGui();
    public net.minecraft.kj x;
    public boolean T() { return true; }
    public ServerData R() { return null; }
    /** The server the game is connected to; b is its address. */
    public static class ServerData { public String b = ""; }
    private boolean started;
    public K() {
        instance = this;
        W = new java.io.File(System.getProperty("game.dir", "."));
        v = new le();
        x = B = new net.minecraft.kj();
    }

    // The patched game's hooks: each posts the client's event on the event bus.
    @Override
    public void tick() {
        graphicsTick();
        if (!started) {
            started = true;
            Object startup = clientObject("FenroZa.ScreenRegistrar", "<init>");
            if (startup != null) {
                DorroNex.EventManager.call(startup);
            }
        }
        DorroNex.EventManager.call(new FenroZa.UpdateEvent(0, true));
        DorroNex.EventManager.call(new FenroZa.ResponseCallback());
        DorroNex.EventManager.call(new FenroZa.UpdateEvent(1, true));
    }

    @Override
    public void frame() {
        if (net.minecraft.client.main.Main.window) {
            DorroNex.EventManager.call(new FenroZa.DataType(1.0F));
            DorroNex.EventManager.call(new FenroZa.RenderEvent(new cG()));
            if (J_2 != null) {
                J_2.a(org.lwjgl.input.Mouse.getX(), org.lwjgl.opengl.Display.getHeight() - org.lwjgl.input.Mouse.getY(), 1.0F);
            }
        }
    }

    @Override
    public void key(int keyCode) {
        DorroNex.EventManager.call(new FenroZa.IntHolder(keyCode));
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

    /** A typed line: "." starts a client command; other text goes to the stand-in server, which echoes it. */
    @Override
    public void chat(String line) {
        if (line.startsWith(".")) {
            String[] words = line.substring(1).split(" ", -1);
            Object found = clientObject("FenroZa.ModuleManager", "findModule", words[0]);
            Object command = found == null ? null : ((java.util.Optional) found).orElse(null);
            if (command != null) {
                try {
                    command.getClass().getMethod("execute", String[].class).invoke(command, (Object) java.util.Arrays.copyOfRange(words, 1, words.length));
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        R.e().a(new net.minecraft.s6(line));
        DorroNex.EventManager.call(new FenroZa.ServerEntry(line));
    }
    public static K N() { return instance; }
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
    public static net.minecraft.client.hP as() { return null; }
    private static final Textures textures = new Textures();
    public static Textures ad() { return textures; }
    /** The texture manager: binds a texture by its location. */
    public static class Textures {
        public void a(net.minecraft.t3 location) {}
        public Texture b(net.minecraft.t3 location) { return new Texture(); }
    }
    /** A loaded texture; a(blur, mipmap) sets its filtering. */
    public static class Texture { public void a(boolean blur, boolean mipmap) {} }
    /** The proxy downloads go through. */
    public static java.net.Proxy ac() { return java.net.Proxy.NO_PROXY; }
    public static java.io.File W;
    public static Object ah() { return null; }
    public jw ap() { return new jw(); }
    public Session F = new Session();
    public Session Z() { return F; }
    /** The signed-in session; e() its profile. */
    public static class Session {
        private final com.mojang.authlib.GameProfile profile = new com.mojang.authlib.GameProfile(java.util.UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
        public com.mojang.authlib.GameProfile e() { return profile; }
        public String c() { return profile.getName(); }
    }
    public com.mojang.authlib.properties.PropertyMap ab() { return new com.mojang.authlib.properties.PropertyMap(); }
    public void a(Runnable a0) { a0.run(); }
    /** Shows a screen (null closes it). */
    public void a(aU screen) { J_2 = screen; }
    public Sounds ak() { return new Sounds(); }
    /** The sound player: no sound device here, so sounds are dropped. */
    public static class Sounds { public void a(aj sound) {} }
    public com.mojang.authlib.minecraft.MinecraftSessionService ao() { return null; }
    public Timer t = new Timer();
    /** The frame timer; d: the partial tick. */
    public static class Timer { public float d = 1.0F; }
    public hF at() { return new hF(); }
    public boolean af;
    public Renderer L = new Renderer();
    public Options l = new Options();
    /** The world renderer's switches the client flips. */
    public static class Renderer { public void h() {} public void i() {} public void a(float partialTicks, int pass) {} }
    /** A game option the client reads. */
    public static class Options { public boolean i() { return false; } }
    public net.minecraft.tX T;
    public static int av() { return 60; }
    /** The texture binder, the model manager and the resource packs, as the graphics mod's config reads them. */
    public iG renderEngine = new iG();
    public jW modelManager = new jW();
    public jf[] resourcePacks;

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
    /** The world, once one is loaded (the graphics mod's block tweaks wait for it). */
    public Object af() { return null; }
}
