// Stand-in for the game's class bC (obfuscated name), with the members the mod calls. It is the part's
// stand-in game: its tick, frame, key and chat paths post the client's events as the patched game did.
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
    public net.minecraft.vW aa = new net.minecraft.vW();
    public GameOptions ad = new GameOptions();
    public ServerData server = new ServerData();
    private final Textures textures = new Textures();
    public final Textures as = textures;
    /** The game's font, and the one the client may replace with its own. */
    public a4 ar = new a4(ad, new net.minecraft.sP("textures/font/ascii.png"), as, false), J = ar;
    private final Resources resources = new Resources();

    public bC() {
        instance = this;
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

    public PlayNetHandler a_9() {
        return netHandler;
    }

    @Override
    public void tick() {
        if (Core.instance == null) return;
        Core.instance.eventBus.post(new MotionEvent(true));
        Core.instance.eventBus.post(new UpdateEvent());
        Core.instance.eventBus.post(new MotionEvent(false));
    }

    @Override
    public void frame() {
        if (Core.instance == null) return;
        Core.instance.eventBus.post(new Render2DEvent(new b1(854, 480)));
    }

    @Override
    public void key(int keyCode) {
        if (Core.instance == null) return;
        Core.instance.modules.onKey(keyCode);
    }

    @Override
    public void chat(String line) {
        aq.c(line);
    }
}
