// Stand-in for the game's main class O (obfuscated name) of the 019 client, reached through O.b_3(), with the
// members the client calls. It stands in the chain K extends O extends ao (see ao): the one game object is
// each part's game.
// K (001's and 020's game) extends this class: a member added here must not clash with one of K's (same name and
// parameters with another return type, or static against instance), or K, and 001 with it, stops compiling.
package net.minecraft.client;

public class O extends ao {
    /** The game. */
    public static O b_3() {
        return (O) ao.y();
    }

    // The members 019's client calls (its player w, world ad, settings y, font u, screen aE, window size aQ x ag).
    public iN w = new iN();
    public l4 ad = new l4();
    public aF y = new aF(0, 0, 0, "");
    public u u = new u();
    public Object aE, D;
    /** 019's player controller, as PlacementHelper reads it. */
    public net.minecraft.ur ar;
    /** The ingame GUI. */
    public fU M = new fU();
    public int aQ = 854, ag = 480, ay;
    public final TickTimer l = new TickTimer();
    public final PlayerController ac = new PlayerController();
    public final GameRenderer N = new GameRenderer();
    public final UserSession aP = new UserSession("Player");
    private final RenderManager renderManager = new RenderManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    /** The frames drawn in the last second, as the debug screen shows them. */
    public static int debugFps = 60;

    /** The game's tick timer: i is the part of a tick gone since the last one. */
    public static class TickTimer {
        public float i;
    }

    /** The player's controller: it sends clicks to the server; b is the block-hit delay. */
    public static class PlayerController {
        public int b;

        public boolean l() {
            return false;
        }

        /** A click in the player's window: mode 2 (a hotbar key) swaps the slot with the hotbar slot the button names. */
        public net.minecraft.xc a(int windowId, int slot, int button, int mode, net.minecraft.rA player) {
            if (mode == 2 && windowId == player.bP.g && slot >= 9 && slot < 45) {
                net.minecraft.xc[] items = player.bO.a;
                net.minecraft.xc held = items[button];
                items[button] = items[slot % 36];
                items[slot % 36] = held;
            }
            return null;
        }

        public boolean a(iN player, l4 world, net.minecraft.xc stack, net.minecraft.q5 pos, net.minecraft.fY side, net.minecraft.tW hit) {
            return true;
        }
    }

    /** The entity renderer: light map on (b) and off (i). */
    public static class GameRenderer {
        public void b(double partialTicks, int pass) {
        }

        public void i() {
        }
    }

    /** The signed-in session: e() is the user name. */
    public static class UserSession {
        private final String name;

        public UserSession(String name) {
            this.name = name;
        }

        public String e() {
            return name;
        }
    }

    /** The entity render manager: the viewer's rotation (p) and the render position (e, o, l). */
    public static class RenderManager {
        public float p;
        public double e, o, l;
    }

    /** The item renderer: its depth (g) and the item and overlay drawing calls. */
    public static class ItemRenderer {
        public float g;

        public void b(net.minecraft.xc stack, int x, int y) {
        }

        public void a(u font, net.minecraft.xc stack, int x, int y) {
        }
    }

    public RenderManager g() {
        return renderManager;
    }

    public ItemRenderer a_4() {
        return itemRenderer;
    }

    public static long L() {
        return System.currentTimeMillis();
    }

    /** Shows a screen (null closes it). */
    public void a(fU screen) {
        if (aE instanceof fU) {
            ((fU) aE).k();
        }
        aE = screen;
        if (screen != null) {
            screen.a(this, aQ / 2, ag / 2);
        }
    }

    /** The sound handler: no sound device here. */
    public Object P() {
        return null;
    }

    public boolean am() {
        return false;
    }

    /** The entity the view follows. */
    public net.minecraft.rU e() {
        return w;
    }
    // Further members 019's client calls: the game folder (aU), the connection (d()), the block renderer (q()),
    // the model manager (ag()), the texture manager (n()).
    public java.io.File aU = new java.io.File(System.getProperty("user.dir"));
    private final hv textureManager = new hv();
    public final Connection019 connection = new Connection019();
    /** The game's connection: b() sends a packet (kept in sent). */
    public static class Connection019 {
        public final java.util.List<Object> sent = new java.util.ArrayList<>();
        public void b(Object packet) { sent.add(packet); }
    }
    public Connection019 d() { return connection; }
    /** Whether the HUD is shown (K, 001's game, answers the same). */
    public boolean T() { return true; }
    /** The game's connection, as 019's modules ask for it. */
    public Connection019 v() { return connection; }
    public hv n() { return textureManager; }
    private final BlockRenderer blockRenderer = new BlockRenderer();
    private final Atlas atlas = new Atlas();
    /** The block renderer: a() holds the block models. */
    public static class BlockRenderer {
        private final BlockModels models = new BlockModels();
        public BlockModels a() { return models; }
    }
    /** The block models: a() is a block state's model. */
    public static class BlockModels {
        public final java.util.Map<net.minecraft.c4, hj> models = new java.util.HashMap<>();
        public hj a(net.minecraft.c4 state) { return models.computeIfAbsent(state, s -> new hj()); }
    }
    /** The block texture atlas: a() is a sprite by name. */
    public static class Atlas {
        public final java.util.Map<String, dG> sprites = new java.util.HashMap<>();
        public dG a(String name) {
            return sprites.computeIfAbsent(name, n -> {
                dG sprite = new dG();
                sprite.spriteName = n;
                return sprite;
            });
        }
    }
    public BlockRenderer q() { return blockRenderer; }
    public Atlas ag() { return atlas; }
    // The game's resource packs as 019's graphics side reads them: the selected packs (each a folder, from
    // -Dclient019.resourcePacks=dir1,dir2), the default pack (-Dclient019.defaultPack, default the game folder)
    // and the world renderer, with the entity it is drawing (au).
    public final java.util.List<gw> packs = new java.util.ArrayList<>();
    public gw defaultPack = new gw(new java.io.File(System.getProperty("client019.defaultPack", System.getProperty("user.dir"))));
    public hh renderGlobal = new hh(ad);
    {
        for (String dir : System.getProperty("client019.resourcePacks", "").split(",")) {
            if (!dir.isEmpty()) {
                packs.add(new hw(new java.io.File(dir))); // a pack in a folder (the game's file pack hw)
            }
        }
    }

    // The patched game's hooks of part 019 (K's hooks call these first). The part's classes are reached by name,
    // so that the game runs while they don't compile: on the first tick the resource reload calls the graphics
    // side's loaders; each tick and frame posts the client's tick and 2D-render events on its bus; a chat line is
    // posted as the packet event and sent unless a handler cancels it (a command); each key goes to the open screen, or
    // else is posted (the module registry toggles the modules bound to it, and right shift, 54, opens the click GUI; the
    // client's F9 opens its proxy settings), and a typed character goes to the open screen; each tick also posts the
    // player update, and each frame drawn in a window the 3D render, the name-tag event and the open screen.
    private boolean reloaded019;

    @Override
    public void tick() {
        super.tick(); // 017's hooks (ao), whose game this object is too
        if (!reloaded019) {
            reloaded019 = true;
            reloadResources019();
            serverWorld019 = makeServerWorld019();
        }
        if (serverWorld019 != null) {
            serverWorld019.B();
        }
        post019("unnamed.ConfigValue");
        post019("unnamed.PacketEvent");
        if (aE instanceof fU) { // the open screen's tick
            ((fU) aE).c();
        }
    }

    /** The game's resource reload (on its first tick): the graphics side's loaders. */
    public void reloadResources019() {
        call019("unnamed.LanguageLoader", "loadLanguages");
        call019("unnamed.ResourcePackLoader", "reload");
        call019("unnamed.CustomColors", "reload");
        call019("unnamed.ModelBaker", "reloadModels", textureMap019);
        call019("unnamed.OverlayManager", "loadAll", textureMap019);
        call019("unnamed.SkyRenderer", "reload");
    }

    @Override
    public void frame() {
        super.frame();
        call019("unnamed.FrameTimer", "recordFrame");
        post019("unnamed.FloatSetting", l.i);
        if (net.minecraft.client.main.Main.window) {
            post019("unnamed.TargetFloat", l.i);
            post019("unnamed.DefaultValueEntry"); // the players' own name tags are drawn next (a handler that sets it hides them)
            if (aE instanceof fU) { // the open screen is drawn, with the mouse in its units
                ((fU) aE).a(org.lwjgl.input.Mouse.getX() / 2, (org.lwjgl.opengl.Display.getHeight() - org.lwjgl.input.Mouse.getY()) / 2, l.i);
            }
        }
    }

    @Override
    public void chat(String line) {
        super.chat(line);
        net.minecraft.bF packet = new net.minecraft.bF(line);
        Object event = post019("unnamed.FlaggedValue", packet, true);
        if (event == null || !Boolean.TRUE.equals(call019(event, "isEnabled"))) {
            connection.b(packet);
            post019("unnamed.FlaggedValue", new net.minecraft.q(packet.a()), false); // the server echoes it: a chat packet received
        }
    }

    @Override
    public void key(int keyCode) {
        super.key(keyCode);
        if (aE instanceof fU) { // the open screen takes the key (Escape closes it)
            try {
                ((fU) aE).a((char) 0, keyCode);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        } else {
            post019("unnamed.IntValue", keyCode);
            if (keyCode == 67 && aE == null) { // F9: the client's proxy settings (ProxySettingsScreen, while none of 019's is open)
                try {
                    a((fU) Class.forName("unnamed.ProxySettingsScreen").getConstructor(fU.class).newInstance((Object) null));
                } catch (ReflectiveOperationException | LinkageError notBuilt) {
                }
            }
        }
    }

    /** A character typed in the window goes to the open screen (its text fields). */
    @Override
    public void type(char typed) {
        if (aE instanceof fU) {
            try {
                ((fU) aE).a(typed, 0);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** A mouse press or release in the window goes to the open screen, in its units (half the window's pixels). */
    @Override
    public void mouse(int x, int y, int button, boolean pressed) {
        super.mouse(x, y, button, pressed);
        if (aE instanceof fU && button >= 0) {
            try {
                if (pressed) {
                    ((fU) aE).a(x / 2, y / 2, button);
                } else {
                    ((fU) aE).b(x / 2, y / 2, button);
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** The server sends another player: it joins the world's entities and players. */
    @Override
    public void spawn(String name, double x, double y, double z) {
        super.spawn(name, x, y, z);
        net.minecraft.rA player = new net.minecraft.rA();
        player.name = name;
        player.setPosition(x, y, z);
        ad.D.add(player);
        ad.p.add(player);
    }

    /** The integrated server's world, which the patched server makes as 019's NightSkipSleeper (null where it isn't built). */
    public net.minecraft.wk serverWorld019;
    public final net.minecraft.lZ server019 = new net.minecraft.lZ();

    private net.minecraft.wk makeServerWorld019() {
        try {
            return (net.minecraft.wk) Class.forName("unnamed.NightSkipSleeper").getConstructors()[0]
                    .newInstance(server019, new net.minecraft.iA(), new net.minecraft.hZ(), 0, new net.minecraft.bB());
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            return null;
        }
    }

    /** The block texture map (iU) whose sprites the reload's connected textures and item overlays register. */
    public final iU textureMap019 = new iU();

    private static Object call019(String type, String method, Object arg) {
        try {
            for (java.lang.reflect.Method m : Class.forName(type).getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == 1) {
                    return m.invoke(null, arg);
                }
            }
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
        }
        return null;
    }

    private static Object call019(Object target, String method) {
        try {
            Class<?> type = target instanceof String ? Class.forName((String) target) : target.getClass();
            return type.getMethod(method).invoke(target instanceof String ? null : target);
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            return null;
        }
    }

    /** Posts a new event of the class on 019's bus, and returns it (null where the class isn't built). */
    private static Object post019(String eventClass, Object... args) {
        try {
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(eventClass).getConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    Object bus = Class.forName("unnamed.Block").getMethod("getInstance").invoke(null);
                    Object event = constructor.newInstance(args);
                    bus.getClass().getMethod("process", Object.class).invoke(bus, event);
                    return event;
                }
            }
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
        }
        return null;
    }
    /** 020's view entity (the camera entity), which K's B (001's player, another type) hides: 020 sets it through O. */
    public net.minecraft.id B;
}
