/*
 * Implements lt with almost no behaviour: a() and b() return null, and a(aeh) returns a new
 * StubResourcePack on each call. Class loading moves the static state from 0 to 101.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import net.minecraft.aeh;
import net.minecraft.client.eq;
import net.minecraft.client.lt;

public class ScreenProvider2 implements lt {
   private static int state;

   static {
      if (getState() == 0) {
         setState(101);
      }

   }

   @Override
   public Set a() {
      return null;
   }

   @Override
   public eq a(aeh source) {
      return new StubResourcePack();
   }

   @Override
   public List b(aeh source) {
      return null;
   }

   public static void setState(int value) {
      state = value;
   }

   public static int getState() {
      return state;
   }

   /**
    * Returns 60 only while the state is 0, which after class loading needs setState(0); otherwise
    * returns 0.
    */
   public static int getDefaultTimeout() {
      int timeout = 0;
      if (getState() == 0) {
         timeout = 60;
      } else {
         timeout = 0;
      }

      return timeout;
   }
}
