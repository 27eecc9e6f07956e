package net;

import java.io.IOException;

import net.minecraft.EU;
import net.minecraft.Hq;
import net.minecraft.Ix;
import net.minecraft.zW;

public class IntPacket extends Packet {
   private int value;

   public IntPacket(int value) {
      super(0, EU.PLAY);
      String[] table = Packet.getStringTable();
      this.value = value;
      if (table != null) {
         zW.G(new int[5]);
      }
   }

   @Override
   public void C(Hq buffer) throws IOException {
      this.value = buffer.W();
   }

   @Override
   public void S(Hq buffer) throws IOException {
      buffer.B(this.value);
   }

   @Override
   public void E(Ix handler) {
   }
}
