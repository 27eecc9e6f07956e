/*
 * An AWT canvas that owns a CanvasDisplay, an inner GameDisplay sized from the canvas, and drives
 * it on the Swing event thread. init queues an InitTask; scheduleRepaint queues a RepaintTask,
 * which runs one gameLoop pass, reapplies the display mode if the canvas size changed, and calls
 * triggerRepaint to queue itself again. Frames therefore keep being queued only while the canvas
 * is visible.
 */
package renronor;

import java.awt.Canvas;

import javax.swing.SwingUtilities;

public class GameCanvas extends Canvas
{

    protected CanvasDisplay display;
    protected GameOptions options;

    public GameCanvas(GameOptions gameoptions)
            throws GameException
    {
        this(gameoptions, false);
    }

    /**
     * setSize has to come before the display is built, because CanvasDisplay reads the canvas
     * width and height, here 500 by 500, in its constructor; flag turns on enableSharedContext,
     * and the display is told not to exit on close.
     */
    public GameCanvas(GameOptions gameoptions, boolean flag)
            throws GameException
    {
        options = gameoptions;
        setIgnoreRepaint(true);
        requestFocus();
        setSize(500, 500);
        display = new CanvasDisplay(gameoptions, flag);
        display.setExitOnClose(false);
    }

    public void init()
            throws GameException
    {
        SwingUtilities.invokeLater(new InitTask(this));
    }

    private void scheduleRepaint()
    {
        if (!isVisible())
        {
            return;
        } else
        {
            SwingUtilities.invokeLater(new RepaintTask(this));
            return;
        }
    }

    public void onUpdate()
    {
    }

    public Renderable getDisplay()
    {
        return display;
    }

    /**
     * Static entry point that lets RepaintTask reach the private scheduleRepaint.
     */
    static void triggerRepaint(GameCanvas gamecanvas)
    {
        gamecanvas.scheduleRepaint();
    }

    class CanvasDisplay extends GameDisplay
    {

        final GameCanvas canvas;

        public CanvasDisplay(GameOptions gameoptions, boolean flag)
                throws GameException
        {
            super(gameoptions, GameCanvas.this.getWidth(), GameCanvas.this.getHeight(), false);
            canvas = GameCanvas.this;
            displayWidth = canvas.getWidth();
            displayHeight = canvas.getHeight();
            if (flag)
            {
                enableSharedContext();
            }
        }

        @Override
        protected void onInit()
        {
            super.onInit();
        }

        @Override
        protected boolean isRunning()
        {
            // Adds the canvas's displayability to the parent's running test, so the display stops
            // counting as running once the canvas is no longer displayable.
            return super.isRunning() && canvas.isDisplayable();
        }

        @Override
        public int getViewHeight()
        {
            return canvas.getHeight();
        }

        @Override
        public int getViewWidth()
        {
            return canvas.getWidth();
        }

        // Reapplies the display mode when the canvas size has changed
        public void checkResize()
        {
            // Compares the recorded display width and height with the canvas's current size; a
            // GameException from setDisplayMode is logged rather than thrown, so the repaint cycle
            // carries on.
            if (displayWidth != canvas.getWidth() || displayHeight != canvas.getHeight())
            {
                GameCanvas gamecanvas = canvas;
                try {
                    setDisplayMode(gamecanvas.getWidth(), canvas.getHeight(), false);
                } catch (GameException e) {
                    ErrorHandler.log(e);
                }
            }
        }
    }

}
