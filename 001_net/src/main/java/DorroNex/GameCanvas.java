/*
 * Holds a game provider and a runner built from it, at a fixed 500 by 500 size and kept off AWT's
 * repaint path. Showing and repainting are queued as tasks on the Swing event thread, not done
 * directly.
 */
package DorroNex;

import java.awt.Canvas;

import javax.swing.SwingUtilities;

public class GameCanvas extends Canvas {
   protected GameRunner runner;
   protected GameProvider provider;

   public GameCanvas(GameProvider provider) throws Module {
      this(provider, false);
   }

   public GameCanvas(GameProvider provider, boolean runnerFlag) throws Module {
      this.provider = provider;
      this.setIgnoreRepaint(true);
      this.requestFocus();
      this.setSize(500, 500);
      this.runner = new GameRunner(this, provider, runnerFlag);
      // The runner starts stopped, so nothing runs until something sets it running.
      this.runner.setRunning(false);
   }

   public void scheduleShow() throws Module {
      SwingUtilities.invokeLater(new ShowWindowTask(this));
   }

   public void refresh() {
   }

   /**
    * Queues a repaint only when the module flags are present and the canvas is visible; the static
    * wrapper below gives package classes access to this private method.
    */
   private void runIfVisible() {
      int[] flags = Module.getFlags();
      if(flags != null && this.isVisible()) {
         SwingUtilities.invokeLater(new RepaintTask(this));
      }
   }

   static void runIfVisibleOf(GameCanvas canvas) {
      canvas.runIfVisible();
   }
}
