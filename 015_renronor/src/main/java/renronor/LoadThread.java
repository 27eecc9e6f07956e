/*
 * Runs the owner's game.b() on its own thread. If that call throws an Exception, the thread
 * replaces the canvas with an error panel.
 */
package renronor;

import org.lwjgl.opengl.Display;

/**
* The LoadThread extends a Thread and overrides the run() method. 
**/
class LoadThread extends Thread {
    final GameContainer owner;

    LoadThread(GameContainer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            this.owner.game.b();
        } catch (Exception e) {
            e.printStackTrace();
            // Destroys the display only if one was created, then hides the canvas and adds the
            // ErrorPanel, and validate lays out the container again.
            if (Display.isCreated()) Display.destroy();
            this.owner.canvas.setVisible(false);
            this.owner.add(this.owner.new ErrorPanel(e));
            this.owner.validate();

        }
    }
}
