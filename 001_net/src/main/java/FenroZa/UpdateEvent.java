package FenroZa;

/** Posted by the game before (phase 0) and after (phase 1) the player's motion update. */
public class UpdateEvent implements DorroNex.Marker {
   public final int phase;
   public final boolean grounded;

   public UpdateEvent(int phase, boolean grounded) {
      this.phase = phase;
      this.grounded = grounded;
   }
}
