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
        this.world = this.theWorld = this.郭明杰_u = this.level = new u90edu660eu6770_Zt();
        this.player = this.thePlayer = this.郭明杰_A = player;
        this.world.loadedEntities.add(player);
        this.world.郭明杰_Q.add(player);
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

    public EntityPlayerSP getRenderViewEntity() {
        return this.player;
    }

    private static final long STARTED = System.currentTimeMillis();

    /** Game ticks since start. */
    public static long getElapsedTicks() {
        return (System.currentTimeMillis() - STARTED) / 50L;
    }

    public final Interactions interactions = new Interactions();

    public final Timer timer = new Timer();
    public final EntityRenderer entityRenderer = new EntityRenderer();
    public final RenderGlobal renderer = 郭明杰_e;
    public int displayWidth = 854;
    public int displayHeight = 480;
    private final u90edu660eu6770_hC renderManager = new u90edu660eu6770_hC();
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();

    /** Where the world is drawn around: the camera at the player. */
    public u90edu660eu6770_hC getRenderManager() {
        return renderManager.at(player);
    }

    public TextureManager 郭明杰_C() {
        return getTextureManager();
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public RenderItem getRenderer() {
        return renderItem;
    }

    public EntityPlayerSP getPlayer() {
        return player;
    }

    /** The timer, the render manager, the item renderer and the player controller under their obfuscated names. */
    public final Timer 郭明杰_z = timer;
    public final net.minecraft.PlayerController 郭明杰_P = new net.minecraft.PlayerController();

    public u90edu660eu6770_hC 郭明杰_F_2() {
        return getRenderManager();
    }

    public RenderItem 郭明杰_O() {
        return renderItem;
    }

    /** The open screen, the world and the overlay under their Mojang-style names. */
    public u90edu660eu6770_SB screen;
    public u90edu660eu6770_Zt level;
    public final ChatOverlay gui = new ChatOverlay();
    public ChatService chatService = new ChatService();
    public final net.minecraft.PlayerController playerController = 郭明杰_P;

    /** The entity renderer and the window's size under their obfuscated names. */
    public final EntityRenderer 郭明杰_Tl = entityRenderer;
    public int 郭明杰_Td = displayWidth;
    public int 郭明杰_x = displayHeight;
    /** The entity the world is seen from (null: the player). */
    public net.minecraft.u90edu660eu6770_yf renderViewEntity;

    public void 郭明杰_e(net.minecraft.u90edu660eu6770_yf entity) {
        renderViewEntity = entity;
    }
}
