package net;

import net.minecraft.zW;

public final class PositionEvent extends Event2 {
   private double x;
   private double y;
   private double z;

   public PositionEvent(double x, double y, double z) {
      int flow = FlowCounter.get();
      this.x = x;
      this.y = y;
      this.z = z;
      if (zW.jk() != null) {
         flow++;
         FlowCounter.set(flow);
      }
   }

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }

   public double getZ() {
      return this.z;
   }

   public void setX(double x) {
      this.x = x;
   }

   public void setY(double y) {
      this.y = y;
   }

   public void setZ(double z) {
      this.z = z;
   }
}
