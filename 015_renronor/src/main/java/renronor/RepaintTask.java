/*
 * Runs one gameLoop pass of the canvas display, then checks for a resize and queues the next
 * repaint; a GameException is printed and the cycle still continues.
 */
package renronor;

class RepaintTask
        implements Runnable
{
    final GameCanvas canvas;

    RepaintTask(GameCanvas gamecanvas)
    {
        canvas = gamecanvas;
    }

    public void run()
    {
        GameCanvas.CanvasDisplay canvasdisplay = canvas.display;
        try {
            canvasdisplay.gameLoop();
        } catch (GameException e) {
            e.printStackTrace();
        }
        canvas.display.checkResize();
        GameCanvas.triggerRepaint(canvas);
    }
}
