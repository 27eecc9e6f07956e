/*
 * Eases a 2D point toward a moving target in wall-clock time. smoothTo measures the milliseconds
 * since its previous call, or since construction, derives a per-axis rate from the remaining
 * distance and speed, and hands each axis to approach. A static marker, when non-null, makes both
 * methods skip the movement.
 */
package net;

import net.minecraft.zW;

public final class SmoothVector2 {
   private float x;
   private float y;
   private long lastTime;
   private static String marker;

   public SmoothVector2(float x, float y) {
      this.x = x;
      this.y = y;
      this.lastTime = System.currentTimeMillis();
   }

   public void smoothTo(float targetX, float targetY, double speed) {
      String currentMarker = getMarker();
      long now = System.currentTimeMillis();
      long elapsed = now - this.lastTime;
      this.lastTime = now;
      double rateX = 0.0;
      double rateY = 0.0;
      if(currentMarker == null) {
         if(speed != 0.0) {
            // The rate works out to 0.035 times speed times the gap; with speed 10, a gap of 100
            // gives 35.
            rateX = Math.abs(targetX - this.x) * 0.35F / (10.0 / speed);
            rateY = Math.abs(targetY - this.y) * 0.35F / (10.0 / speed);
         }

         this.x = approach(targetX, this.x, elapsed, rateX);
         this.y = approach(targetY, this.y, elapsed, rateY);
      }

      if(currentMarker != null) {
         zW.G(new int[4]);
      }
   }

   public float getX() {
      return this.x;
   }

   public void setX(float x) {
      this.x = x;
   }

   public float getY() {
      return this.y;
   }

   public void setY(float y) {
      this.y = y;
   }

   /**
    * Steps current toward target by rate per 16 ms of elapsed time, at least 0.5 per call, and
    * never past target. Elapsed is raised to 1, and any gap over a second counts as 16 ms. With
    * rate 35 and elapsed 16, current 0 moves to 35 on its way to 100. A rate of 0 still moves 0.5
    * per call until current reaches target.
    */
   public static float approach(float target, float current, long elapsed, double rate) {
      String currentMarker = getMarker();
      float diff = current - target;
      // within rate of the target the value snaps to it
      float result = target;
      if(currentMarker == null) {
         if(elapsed < 1L) {
            elapsed = 1L;
         }

         if(elapsed > 1000L) {
            elapsed = 16L;
         }

         if(diff > rate) {
            double step = rate * (double)elapsed / 16.0;
            if(step < 0.5) {
               step = 0.5;
            }

            result = (float)((double)current - step);
            if(result < target) {
               result = target;
            }
         } else if(diff < -rate) {
            double step = rate * (double)elapsed / 16.0;
            if(step < 0.5) {
               step = 0.5;
            }

            result = (float)((double)current + step);
            if(result > target) {
               result = target;
            }
         }
      }

      if(zW.jk() != null) {
         setMarker("");
      }

      return result;
   }

   public static void setMarker(String value) {
      marker = value;
   }

   public static String getMarker() {
      return marker;
   }

   static {
      if(getMarker() != null) {
         setMarker("");
      }

   }
}
