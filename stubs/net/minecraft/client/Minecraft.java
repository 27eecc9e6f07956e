// Stand-in for the game client (part 002_app's readable names over the obfuscated u90edu660eu6770_fh): one
// player in one world, the settings, the open screen, the font and the chat, which prints to standard output.
package net.minecraft.client;

public class Minecraft extends u90edu660eu6770_fh {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerSP thePlayer;
    public EntityPlayerSP player;
    public u90edu660eu6770_Zt theWorld;
    public u90edu660eu6770_Zt world;
    public GameSettings gameSettings = new GameSettings();
    public u90edu660eu6770_SB currentScreen;
    public FontRenderer fontRendererObj = new FontRenderer();
    public boolean running = true;
    public int rightClickDelayTimer;

    public static Minecraft getMinecraft() {
        return INSTANCE;
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Puts a player into a new world, under every name the code reads them by. */
    public void loadWorld(EntityPlayerSP player) {
        this.world = this.theWorld = this.郭明杰_u = new u90edu660eu6770_Zt();
        this.player = this.thePlayer = this.郭明杰_A = player;
        this.world.loadedEntities.add(player);
        this.郭明杰_I = this.gameSettings;
    }

    public void displayGuiScreen(u90edu660eu6770_SB screen) {
        this.郭明杰_b(screen);
    }

    public int getRightClickDelayTimer() {
        return this.rightClickDelayTimer;
    }

    public void setRightClickDelayTimer(int value) {
        this.rightClickDelayTimer = value;
    }

    public void printChatMessage(String message) {
        System.out.println("[CHAT] " + message);
    }

    public boolean inGameHasFocus = true;

    public net.minecraft.Entity getRenderViewEntity() {
        return this.player;
    }

    private static final long STARTED = System.currentTimeMillis();

    /** Game ticks since start. */
    public static long getElapsedTicks() {
        return (System.currentTimeMillis() - STARTED) / 50L;
    }

    public final Interactions interactions = new Interactions();
}
