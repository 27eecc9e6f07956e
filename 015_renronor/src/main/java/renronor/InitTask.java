package renronor;

/** Starts a canvas's game on the event thread: its first pass, then the repaint cycle. */
class InitTask implements Runnable {
    private final GameCanvas canvas;

    InitTask(GameCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        try {
            canvas.display.gameLoop();
        } catch (GameException e) {
            ErrorHandler.log(e);
        }
        GameCanvas.triggerRepaint(canvas);
    }
}
