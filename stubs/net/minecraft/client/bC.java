// Stand-in for the game's class bC (obfuscated name), with the members the mod calls. It is the part's
// stand-in game: its tick, frame, key and chat paths post the client's events as the patched game did, keys and
// mouse presses go to the open screen, and its resource load, entity join and frame call the graphics mod.
package net.minecraft.client;

import dortevex.Core;
import dortevex.MotionEvent;
import dortevex.Render2DEvent;
import dortevex.UpdateEvent;
import net.minecraft.client.main.GameHooks;

public class bC extends net.minecraft.client.aU implements GameHooks  {
    private static bC instance;
    private final PlayNetHandler netHandler = new PlayNetHandler();
    public lg aq = new lg(netHandler);
    public boolean aB;
    /** The in-game overlay. */
    public dortevex.IngameGui d = new dortevex.IngameGui();
    /** The frames drawn in the last second, and the count of this second so far. */
    private static int fps = 60, frames;
    private static long second = System.currentTimeMillis();
    /** The open screen (none in game), and what the mouse points at. */
    public ds ae;
    public net.minecraft.dO G;
    public net.minecraft.vW aa = new net.minecraft.vW();
    /** The entity render manager (an: the entity it draws, none headless). */
    public final iL renderManager = new iL();
    /** The model the player is drawn with. */
    public final ec playerModel = new ec();
    public hY ad = new hY();
    /** The window's width and height, in pixels. */
    public int av = 854, R = 480;
    /** The world the frame-time overlay reads (none headless). */
    public net.minecraft.b4 w;
    public ServerData server = new ServerData();
    private final Textures textures = new Textures();
    public final Textures as = textures;
    /** The game's font, and the one the client may replace with its own. */
    public a4 ar = new a4(ad, new net.minecraft.sP("textures/font/ascii.png"), as, false), J = ar;
    private final Resources resources = new Resources();
    /** The resource packs in use: at the start, the folders in resourcepacks/ of the game's folder. */
    public bE[] packs = packs(new java.io.File("resourcepacks"));
    private boolean loaded;

    private static bE[] packs(java.io.File folder) {
        java.io.File[] found = folder.listFiles(java.io.File::isDirectory);
        if (found == null) return new bE[0];
        java.util.Arrays.sort(found);
        bE[] packs = new bE[found.length];
        for (int i = 0; i < found.length; i++) packs[i] = new bE(found[i]);
        return packs;
    }

    public bC() {
        instance = this;
    }

    public static int c_4() {
        return fps;
    }

    public static int b_6() {
        return fps;
    }

    public static bC a_13() {
        return instance;
    }

    public Textures a_22() {
        return textures;
    }

    public Resources a_23() {
        return resources;
    }

    public ServerData a_15() {
        return server;
    }

    /** The game's proxy (none). */
    public java.net.Proxy a_21() {
        return java.net.Proxy.NO_PROXY;
    }

    public PlayNetHandler a_9() {
        return netHandler;
    }

    @Override
    public void tick() {
        if (ae != null) ae.e();
        if (Core.instance == null) return;
        if (!loaded) {
            loaded = true; // the game's first resource load
            reload();
            if (dortevex.StateHolder.getState() == null) a(new dortevex.SplashScreen()); // the title screen while no state is held
        }
        Core.instance.eventBus.post(new MotionEvent(true));
        Core.instance.eventBus.post(new UpdateEvent());
        Core.instance.eventBus.post(new MotionEvent(false));
    }

    @Override
    public void frame() {
        if (++frames > 0 && System.currentTimeMillis() - second >= 1000) {
            fps = frames;
            frames = 0;
            second = System.currentTimeMillis();
        }
        if (Core.instance == null) return;
        dortevex.Renderer.render(playerModel, aq, 0.0625F, 0.0F); // the player renderer's hook: the models the player wears
        drawEntities();
        if (net.minecraft.client.main.Main.window) { // the overlay's projection, in GUI units, for the HUD and the screen
            GameHooks.overlay(new b1(this).c(), new b1(this).a());
        }
        Core.instance.eventBus.post(new Render2DEvent(new b1(854, 480)));
        dortevex.FrameTimeOverlay.update();
        if (net.minecraft.client.main.Main.window) dortevex.FrameTimeOverlay.render(new b1(this));
        if (net.minecraft.client.main.Main.window) dortevex.TileSetLoader.refresh();
        if (ae != null && net.minecraft.client.main.Main.window) ae.a(mouseX, mouseY, 0.0F);
    }

    /** The game's resource load (at its start, and again when the packs change): the graphics mod's loaders run. */
    public void reload() {
        dortevex.TileSetLoader.load();
        try {
            dortevex.ModLoader.clearCache(); // the mob textures' variants and rules are read anew
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The players' skin, the texture the entity renderer draws the other players with. */
    public static final net.minecraft.sP SKIN = new net.minecraft.sP("textures/entity/steve.png");

    /** The entity renderer: each player of the world is bound its texture, which the graphics mod's hook may swap. */
    private void drawEntities() {
        for (net.minecraft.t_ entity : aa.entities) {
            if (!(entity instanceof lx)) continue;
            renderManager.an = entity;
            textures.b(dortevex.ModLoader.resolve(SKIN));
        }
        renderManager.an = null;
    }

    /** The mouse's place in the window. */
    private int mouseX, mouseY;

    public int getMouseX() {
        return mouseX;
    }

    public int getMouseY() {
        return mouseY;
    }
    /** Whether the game runs (e() stops it). */
    public boolean running = true;

    /** Opens a screen (null: back to the game), sized to the window. */
    public void a(ds screen) {
        ae = screen;
        if (screen != null) {
            b1 size = new b1(this);
            screen.a(this, size.c(), size.a());
        }
    }

    /** Stops the game. */
    public void e() {
        running = false;
    }

    /** Whether the game was stopped: the launcher then ends. */
    @Override
    public boolean stopped() {
        return !running;
    }

    /** The time in milliseconds. */
    public static long a_18() {
        return System.currentTimeMillis();
    }

    /** A key goes to the open screen, else to the game's bindings (held till released), the pause menu (Escape), the client's key binds,
     * as its key code to the client's bus, and the client's click GUI (Home). */
    @Override
    public void key(int keyCode) {
        if (ae != null) {
            try {
                ae.a(net.minecraft.client.main.Main.window ? org.lwjgl.input.Keyboard.getEventCharacter() : (char) 0, keyCode);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        cP.a(keyCode, true); // in game the bindings on the key are held
        if (keyCode == 1) a(new GameMenu());
        if (Core.instance == null) return;
        Core.instance.modules.onKey(keyCode);
        Core.instance.eventBus.post(keyCode);
        if (keyCode == 199) a(new dortevex.GuiSourceSelection());
    }

    @Override
    public void release(int keyCode) {
        cP.a(keyCode, false);
    }

    /** A press or release goes to the open screen; a move moves the mouse it draws with. */
    @Override
    public void mouse(int x, int y, int button, boolean pressed) {
        mouseX = x;
        mouseY = y;
        if (ae == null || button < 0) return;
        try {
            if (pressed) ae.a(x, y, button); else ae.b(x, y, button);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The server sends another player: it joins the world and the player list. */
    @Override
    public void spawn(String name, double x, double y, double z) {
        lx player = new lx(name);
        player.aa = x;
        player.Q = y;
        player.ac = z;
        aa.entities.add(player);
        try {
            dortevex.ModLoader.initEntity(player, aa); // the graphics mod's hook on an entity joining
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        netHandler.players.put(player.a_28(), new dG());
    }

    @Override
    public void chat(String line) {
        aq.c(line);
    }
}
