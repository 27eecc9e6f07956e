package FenroZa;

import net.minecraft.ow;

/** Posted by the game for each packet it receives; a listener may cancel it. */
public class ObjectEntry implements DorroNex.Marker {
   private final Object value;
   private boolean cancelled;

   public ObjectEntry(Object value) {
      this.value = value;
   }

   public Object getValue() {
      return this.value;
   }

   public ow getPacket() {
      return (ow) this.value;
   }

   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }
}
