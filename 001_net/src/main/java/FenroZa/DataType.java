package FenroZa;

/** Posted by the game as it draws the world; holds the partial tick. */
public class DataType implements DorroNex.Marker {
   private final float partialTicks;

   public DataType(float partialTicks) {
      this.partialTicks = partialTicks;
   }

   public float a() {
      return this.partialTicks;
   }
}
