package renronor;

import net.minecraft.client.g;

/** The game's player, world, controller, timer and settings, as the modules reach them (set at the client's start). */
public final class Game {
    public static net.minecraft.by thePlayer;
    public static net.minecraft.by player;
    public static net.minecraft.client.f9 world;
    public static g.Controller playerController;
    public static g.RenderTimer timer;
    public static g.Options gameSettings;

    private Game() {
    }

    static void bind(g game) {
        thePlayer = player = game.y;
        world = game.world;
        playerController = game.controller;
        timer = game.r;
        gameSettings = game.C;
    }
}
