// Stand-in for the game's class bC (obfuscated name), with the members the mod calls. It is the part's
// stand-in game: its tick, frame, key and chat paths post the client's events as the patched game did.
package net.minecraft.client;

import dortevex.Core;
import dortevex.MotionEvent;
import dortevex.Render2DEvent;
import dortevex.UpdateEvent;
import net.minecraft.client.main.GameHooks;

public class bC implements GameHooks {
    private static bC instance;
    private final PlayNetHandler netHandler = new PlayNetHandler();
    public lg aq = new lg(netHandler);
    public boolean aB;
    public ServerData server = new ServerData();
    private final Textures textures = new Textures();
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
        Core.instance.eventBus.post(new MotionEvent(true));
        Core.instance.eventBus.post(new UpdateEvent());
        Core.instance.eventBus.post(new MotionEvent(false));
    }

    @Override
    public void frame() {
        Core.instance.eventBus.post(new Render2DEvent(new b1(854, 480)));
    }

    @Override
    public void key(int keyCode) {
        Core.instance.modules.onKey(keyCode);
    }

    @Override
    public void chat(String line) {
        aq.c(line);
    }
}
