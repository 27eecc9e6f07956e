/*
 * Drives a float from a start position toward a bound over frames. Each update call steps position
 * by frame time times speed, keeps it between target and max, and maps it through the configured
 * easing into value. The setters return this, so settings can be chained before update.
 * snapToTarget moves position to target but leaves value as it is until the next update. A static
 * array read through getCache switches both update and limit to an alternate path whenever it is
 * non-null.
 */
package net;

import net.minecraft.zW;

public final class Animation {
   private float value;
   private float target;
   private float max;
   private float speed;
   private float position;
   private boolean clamped;
   private Easing2 easing;
   private static zW[] cache;

   public Animation() {
      this.easing = Easing2.linear;
      this.value = 0.0F;
      this.target = 0.0F;
      this.max = 1.0F;
      this.speed = 50.0F;
      this.clamped = false;
   }

   public void snapToTarget() {
      this.position = this.target;
   }

   /**
    * With target 0, max 1, speed 50 and a frame time of 16, each unclamped call adds 16*0.001*50 =
    * 0.8, so position goes 0.8 and then 1.6, which limit cuts back to 1. Clamped mode instead
    * lowers position toward target. A NaN from the easing, or clamped mode on the alternate path,
    * sets value to 0.
    */
   public Animation update() {
      zW[] currentCache = getCache();
      int reset = this.clamped ? 1 : 0;
      if(currentCache == null) {
         if(this.clamped) {
            if(this.position > this.target) {
               this.position -= FrameTime.getValue() * 0.001F * this.speed;
            }
         } else if(this.position < this.max) {
            this.position += FrameTime.getValue() * 0.001F * this.speed;
         }

         this.position = this.limit(this.position, this.target, this.max);
         this.value = this.getEasing().ease(this.position, this.target, this.max, this.max);
         reset = Double.isNaN(this.value) ? 1 : 0;
      }

      if(reset != 0) {
         this.value = 0.0F;
      }

      return this;
   }

   public Animation setValue(float value) {
      this.value = value;
      return this;
   }

   public Animation setTarget(float target) {
      this.target = target;
      return this;
   }

   public Animation setMax(float max) {
      this.max = max;
      return this;
   }

   public Animation setSpeed(float speed) {
      this.speed = speed;
      return this;
   }

   public Animation setClamped(boolean clamped) {
      this.clamped = clamped;
      return this;
   }

   public Animation setEasing(Easing2 easing) {
      this.easing = easing;
      return this;
   }

   public float getValue() {
      return this.value;
   }

   public float getTarget() {
      return this.target;
   }

   public float getMax() {
      return this.max;
   }

   public float getSpeed() {
      return this.speed;
   }

   public boolean isClamped() {
      return this.clamped;
   }

   public Easing2 getEasing() {
      return this.easing;
   }

   /**
    * On the normal path it returns value held within [min, max]; on the alternate path it only
    * caps value at min, with no lower bound.
    */
   private float limit(float value, float min, float max) {
      zW[] currentCache = getCache();
      float bound = max;
      if(currentCache != null) {
         bound = min;
      } else if(value < min) {
         return min;
      }

      return Math.min(value, bound);
   }

   static {
      if(getCache() != null) {
         setCache(new zW[3]);
      }

   }

   public static void setCache(zW[] values) {
      cache = values;
   }

   public static zW[] getCache() {
      return cache;
   }
}
