/*
 * Canvas whose native peer drives the owner's game thread: addNotify starts it, and removeNotify
 * stops it before the peer is released.
 */
package DorroNex;

import java.awt.Canvas;

class AppletCanvas extends Canvas {
   final GameApplet owner;

   AppletCanvas(GameApplet owner) {
      this.owner = owner;
   }

   public final void addNotify() {
      super.addNotify();
      this.owner.startThread();
   }

   public final void removeNotify() {
      GameApplet.stopThreadOf(this.owner);
      super.removeNotify();
   }
}
