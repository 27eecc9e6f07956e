package renronor;

/**
 * A game container: it holds the game and its display size, sets the game up on the first pass of the loop, then
 * updates it with the milliseconds since the last pass and draws it, while it runs.
 */
public class GameDisplay implements Renderable {
    protected final GameOptions game;
    protected int displayWidth;
    protected int displayHeight;
    protected boolean fullscreen;
    private boolean exitOnClose = true;
    private boolean sharedContext;
    private boolean initialized;
    private boolean running = true;
    private long lastFrame;

    public GameDisplay(GameOptions game, int width, int height, boolean fullscreen) throws GameException {
        if (game == null) {
            throw new GameException("No game");
        }
        this.game = game;
        this.displayWidth = width;
        this.displayHeight = height;
        this.fullscreen = fullscreen;
    }

    public void setExitOnClose(boolean exitOnClose) {
        this.exitOnClose = exitOnClose;
    }

    public void enableSharedContext() {
        sharedContext = true;
    }

    protected void onInit() {
        lastFrame = System.currentTimeMillis();
    }

    protected boolean isRunning() {
        return running;
    }

    public void exit() {
        running = false;
    }

    @Override
    public int getViewWidth() {
        return displayWidth;
    }

    @Override
    public int getViewHeight() {
        return displayHeight;
    }

    public void setDisplayMode(int width, int height, boolean fullscreen) throws GameException {
        if (width <= 0 || height <= 0) {
            throw new GameException("Bad display mode " + width + "x" + height);
        }
        this.displayWidth = width;
        this.displayHeight = height;
        this.fullscreen = fullscreen;
    }

    /** One pass of the loop. */
    public void gameLoop() throws GameException {
        if (!isRunning()) {
            return;
        }
        if (!initialized) {
            initialized = true;
            onInit();
            game.init(this);
        }
        long now = System.currentTimeMillis();
        game.update(this, (int) (now - lastFrame));
        lastFrame = now;
        game.render(this);
    }

    /** Runs the loop until the container stops. */
    public void b() throws GameException {
        while (isRunning()) {
            gameLoop();
            Thread.yield();
        }
    }
}
