package FenroZa;

import net.minecraft.sV;

/** Posted by the game as it draws an entity's bounding box; a listener that draws it sets the flag. */
public class ValueEntry implements DorroNex.Marker {
   private final sV value;
   private boolean flag;

   public ValueEntry(sV value) {
      this.value = value;
   }

   public sV getValue() {
      return this.value;
   }

   public void setFlag(boolean flag) {
      this.flag = flag;
   }
}
