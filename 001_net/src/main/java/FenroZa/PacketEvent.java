package FenroZa;

import net.minecraft.ow;

/** Posted by the game for each packet it handles. */
public class PacketEvent implements DorroNex.Marker {
   private final ow packet;

   public PacketEvent(ow packet) {
      this.packet = packet;
   }

   public ow getPacket() {
      return this.packet;
   }
}
