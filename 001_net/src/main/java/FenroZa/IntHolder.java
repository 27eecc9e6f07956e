package FenroZa;

/** Posted by the game for each key pressed; holds the key code. */
public class IntHolder implements DorroNex.Marker {
   private final int value;

   public IntHolder(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }
}
