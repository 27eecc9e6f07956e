package net;

import net.minecraft.zW;

public final class MoveEvent extends Event2 {
   private final AttackAction phase;
   private double x;
   private double y;
   private double z;
   private float yaw;
   private float pitch;
   private boolean onGround;
   private boolean sneaking;
   private boolean sprinting;

   public MoveEvent(AttackAction phase, double x, double y, double z, float yaw, float pitch, boolean onGround, boolean sneaking, boolean sprinting) {
      int flow = FlowCounter.get();
      this.phase = phase;
      this.x = x;
      this.y = y;
      this.z = z;
      this.yaw = yaw;
      this.pitch = pitch;
      this.onGround = onGround;
      this.sneaking = sneaking;
      this.sprinting = sprinting;
      if (flow == 0) {
         zW.G(new int[5]);
      }
   }

   public AttackAction getPhase() {
      return this.phase;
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

   public float getYaw() {
      return this.yaw;
   }

   public float getPitch() {
      return this.pitch;
   }

   public boolean isOnGround() {
      return this.onGround;
   }

   public boolean isSneaking() {
      return this.sneaking;
   }

   public boolean isSprinting() {
      return this.sprinting;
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

   public void setYaw(float yaw) {
      this.yaw = yaw;
   }

   public void setPitch(float pitch) {
      this.pitch = pitch;
   }

   public void setOnGround(boolean onGround) {
      this.onGround = onGround;
   }

   public void setSneaking(boolean sneaking) {
      this.sneaking = sneaking;
   }

   public void setSprinting(boolean sprinting) {
      this.sprinting = sprinting;
   }

   public boolean isPre() {
      return this.phase == AttackAction.PRE;
   }
}
