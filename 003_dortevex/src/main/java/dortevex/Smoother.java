/*
 * Eases a 2D position toward target coordinates, each move limited by the milliseconds since the
 * previous update. update turns each axis's remaining distance times its speed factor into a step
 * size for step, which moves at most that much per 16 ms without passing the target. A static
 * flag, made nonzero during class initialization, enables the easing.
 */
package dortevex;

public class Smoother {

   private float x, y;
   private long lastUpdate;

   public Smoother(final float initialX, final float initialY) {

      this.x = initialX;
      this.y = initialY;
   }

   public void update(final float x, final float y, final float speedX,
         final float speedY) {

      final long newUpdate = System.currentTimeMillis();
      long deltaT = newUpdate - this.lastUpdate;

      // lastUpdate starts at zero, so the first call, like any gap over 60 ms, is treated as one
      // 16 ms frame.
      if (deltaT > 60L) {

         deltaT = 16L;
      }

      this.lastUpdate = newUpdate;

      final int attackTicksX =
            (int) (Math.abs(x - this.x) * speedX);
      final int attackTicksY =
            (int) (Math.abs(y - this.y) * speedY);

      this.x = this.step(x, this.x, deltaT, attackTicksX);
      this.y = this.step(y, this.y, deltaT, attackTicksY);

   }

   public float step(final float target, float current,
         long deltaTicks, final int spleenSpeed) {
      final int flagValue = getFlag();
      final float distance = current - target;

      if (flagValue != 0 && deltaTicks < 1L) {
         deltaTicks = 1L;
      }
      if (flagValue != 0 && deltaTicks > 1000L) {
         deltaTicks = 16L;
      }

      // with the flag cleared the value snaps straight to the target
      if (flagValue != 0 && distance > spleenSpeed) {

         // Long division truncates, so products under 16 give 0 and the 0.5 minimum applies: size
         // 5 over 3 ms gives 15/16 = 0, a 0.5 move.
         if (spleenSpeed * deltaTicks
               / 16L < 0.5) {

            current -= 0.5;

         } else {

            current -= (double) (spleenSpeed
                  * deltaTicks / 16L);
         }

         if (flagValue != 0 && current < target) {
            current = target;
         }

      } else if (flagValue != 0 && distance < -spleenSpeed) {

         if (spleenSpeed * deltaTicks
               / 16L < 0.5) {

            current += 0.5;

         } else {

            current += (double) (spleenSpeed
                  * deltaTicks / 16L);
         }

         if (flagValue != 0 && current > target) {
            current = target;
         }
      } else {

         // Also reached once the distance is within spleenSpeed either way, so the final approach
         // lands exactly on the target.
         current = target;
      }

      return current;
   }

   public float getX() {
      return this.x;
   }

   public float getY() {
      return this.y;
   }

   public void setX(final float x) {
      this.x = x;
   }

   public void setY(final float y) {
      this.y = y;
   }

   private static int flag = 0;

   static {
      initConstants();

      if (checkFlags() != 0)
         setFlag(Smoother.constants[3]);
   }

   public static void setFlag(final int i) {
      Smoother.flag = i;
   }

   public static int getFlag() {
      return Smoother.flag;
   }

   public static int checkFlags() {

      return (getFlag() == 0) ? Smoother.constants[2] : Smoother.constants[0];
   }

   /**
    * No initializer here, so the array the static block above already built survives when
    * initialization reaches this declaration.
    */
   private static int[] constants;

   private static void initConstants() {
      Smoother.constants = new int[4];
      Smoother.constants[0] = 0;
      Smoother.constants[1] = 1;
      Smoother.constants[2] = 24;
      Smoother.constants[3] = 12;
   }

}
