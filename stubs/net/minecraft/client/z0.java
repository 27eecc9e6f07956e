// Stand-in for the 1.8 game's client class (obfuscated z0) that the 013 client runs in: it holds the player,
// world, settings and screen, and its tick, frame, key, chat and packet paths post the client's events as the
// patched game did; keys and mouse presses go to the open screen (in game, W, space and left shift held are the player's
// forward, jump and sneak inputs, and Page Up and Page Down open the client's two click GUIs), the player falls onto the
// flat world's layer, and a spawned player joins the world. It holds none of the client's logic.
package net.minecraft.client;

public class z0 implements net.minecraft.client.main.GameHooks {
    private static z0 instance;
    public kI b;
    public kI currentScreen;
    public yf jh;
    public yf player;
    public yf Options;
    public net.minecraft.client.T5 X;
    /** The world renderer, drawing the world X. */
    public _B jz = new _B();
    public TJ q = new TJ();
    public net.minecraft.client.Y Y = new net.minecraft.client.Y();
    public net.minecraft.client.Ro renderManager = new net.minecraft.client.Ro();
    public net.minecraft.client.Rx netHandler = new net.minecraft.client.Rx();
    public final java.util.List<Object> hooks = new java.util.ArrayList<>();
    /** The integrated server, while a single-player world runs on it (none here unless code sets one). */
    public net.minecraft.g server;
    public boolean Kj() { return server != null; }
    public net.minecraft.g KN() { return server; }
    public static z0 K7() { if (instance == null) instance = new z0(); return instance; }
    public void f(Object hook) { hooks.add(hook); }
    public net.minecraft.client.Rx f() { return netHandler; }
    public net.minecraft.client.Ro B() { return renderManager; }
    public net.minecraft.zW g() { return jh; }
    /** Opens a screen (null: back to the game), sized to the window, and sets it up. */
    public void displayScreen(kI screen) {
        b = screen;
        currentScreen = screen;
        if (screen == null) return;
        screen.D = this;
        screen.M = 854;
        screen.u = 480;
        screen.g.clear();
        screen.p();
    }
    public void setPlayer(yf value) { jh = value; player = value; Options = value; }
    public final java.util.List<String> chatLines = new java.util.ArrayList<>();
    public net.minecraft.client.mw textures = new net.minecraft.client.mw();
    public net.minecraft.client.mw x() { return textures; }
    /** The sound handler (no sound is played here). */
    public Object y() { return this; }

    /** World load: a flat world with the player standing in it. */
    public void loadWorld() {
        if (X != null) net.DensityTracker.applyAll(jz); // the old world's dynamic lights go out
        X = new T5();
        jz.world = X;
        yf p = new yf();
        p.j = p.U = 0.5;
        p.r = p.G_2 = 64.0;
        p.S = p.y = 0.5;
        p.RG = true;
        setPlayer(p);
        X.entities.add(p);
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++) X.states.put(new net.minecraft.Pg(x, 63, z), new net.minecraft.xE(net.minecraft.jb.Q));
        new net.WorldEvent(X).post();
    }

    /** The game's timer: a tick of real time runs as many game ticks as its speed (the fraction carried on). */
    private float timerTicks;

    @Override
    public void tick() {
        for (timerTicks += Y.timerSpeed; timerTicks >= 1; timerTicks--) gameTick();
    }

    private void gameTick() {
        new net.ChatEvent().post();
        new net.TickEvent().post();
        if (jh == null) return;
        net.MoveEvent pre = new net.MoveEvent(net.AttackAction.PRE, jh.j, jh.r, jh.S, jh.RH, jh.Rm, jh.RG, false, false);
        pre.post();
        if (!pre.isCancelled()) netHandler.G(new net.minecraft.PV(pre.getX(), pre.getY(), pre.getZ(), pre.isOnGround()));
        net.PositionEvent move = new net.PositionEvent(jh.motionX, jh.B, jh.motionZ);
        move.post();
        jh.U = jh.j;
        jh.G_2 = jh.r;
        jh.y = jh.S;
        jh.j += move.getX();
        jh.r += move.getY();
        jh.S += move.getZ();
        // Gravity, the ground and friction: the player lands on the flat world's layer (its top at 64) as it comes down
        // onto it, else falls, counting its fall distance (off the layer it falls on: the stand-in world has no floor
        // below); its motion slows as the game's does, on the ground and in the air.
        jh.RG = jh.r <= 64 && jh.G_2 >= 64 && X.states.containsKey(new net.minecraft.Pg(jh.j, 63.0, jh.S));
        if (jh.RG) { jh.r = 64; jh.B = jh.C_2 = 0; } else { jh.B = (jh.B - 0.08) * 0.98; jh.C_2 -= Math.min(0, move.getY()); }
        jh.motionX *= jh.RG ? 0.546 : 0.91;
        jh.motionZ *= jh.RG ? 0.546 : 0.91;
        new net.MoveEvent(net.AttackAction.POST, jh.j, jh.r, jh.S, jh.RH, jh.Rm, jh.RG, false, false).post();
    }

    /** The world and the overlay are drawn only where there is a window to draw into. */
    @Override
    public void frame() {
        net.FrameTime.frame();
        if (X != null) net.DensityTracker.update(jz);
        if (!net.minecraft.client.main.Main.window) return;
        new net.Event().post();
        new net.ScreenHolder(new Bd(this), 1.0F).post();
        if (b != null) b.Q(mouseX, mouseY, Y.f);
    }

    /** A key goes to the open screen, else to the client's key event. */
    @Override
    public void key(int keyCode) {
        if (b != null) {
            try {
                b.U(net.minecraft.client.main.Main.window ? org.lwjgl.input.Keyboard.getEventCharacter() : (char) 0, keyCode);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        if (keyCode == 17 && jh != null) jh.JW = 1; // forward (W) held: the player's move input
        if (keyCode == 57) q.jump.pressed = true; // jump (space) and sneak (left shift) held
        if (keyCode == 42) q.sneak.pressed = true;
        if (keyCode == 201) displayScreen(new net.ClickGuiScreen()); // the client's click GUIs (the first commit names no key)
        if (keyCode == 209) displayScreen(new net.ModuleListScreen());
        new net.VersionHolder(keyCode).post();
    }

    @Override
    public void release(int keyCode) {
        if (keyCode == 17 && jh != null) jh.JW = 0;
        if (keyCode == 57) q.jump.pressed = false;
        if (keyCode == 42) q.sneak.pressed = false;
    }

    /** The mouse's place in the window. */
    private int mouseX, mouseY;

    /** A press or release goes to the open screen; a move moves the mouse it draws with. */
    @Override
    public void mouse(int x, int y, int button, boolean pressed) {
        mouseX = x;
        mouseY = y;
        if (b == null || button < 0) return;
        try {
            if (pressed) b.M(x, y, button); else b.f(x, y, button);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The server sends another player: it joins the world at that place. */
    @Override
    public void spawn(String name, double x, double y, double z) {
        if (X == null) return;
        yf other = new yf();
        other.j = other.U = x;
        other.r = other.G_2 = y;
        other.S = other.y = z;
        X.entities.add(other);
    }

    /** A chat line: the client takes its commands; the rest is sent. */
    @Override
    public void chat(String line) {
        net.SettingsManager client = net.SettingsManager.getInstance();
        if (client != null && client.getClientManager() != null && client.getClientManager().onChat(line)) return;
        chatLines.add(line);
    }
    /** The game's font. */
    public FontRenderer jS = new FontRenderer();
    public java.net.Proxy proxy = java.net.Proxy.NO_PROXY;
    public java.net.Proxy N() { return proxy; }
    /** The resource pack repository, the folder resourcepacks (the engine's block rules wait for it). */
    private jo resourcePacks;
    public jo KF() {
        if (resourcePacks == null) resourcePacks = new jo(new java.io.File("resourcepacks"));
        return resourcePacks;
    }
    /** The game's resource load: the engine's block rules load from the shader pack (-Dshaders.pack). */
    public void reloadResources() {
        net.BlockRules.loadRules(net.GameConstants.getResourceSource());
    }
}
