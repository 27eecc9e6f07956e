/*
 * Holds a named value of type C together with its initial value, and a class-wide ready flag that
 * the static initializer sets true when the class loads; a constructor that finds the flag false
 * calls rU.b.
 */
package unnamed;

import net.minecraft.rU;

public abstract class Setting<C> {
   protected C value;
   private C defaultValue;
   private String name;
   private static boolean ready;


   public Setting(String name, C value) {
      this.value = value;
      // The flag is read before the fields are set, but the rU.b call comes only after all three
      // fields are assigned.
      boolean ready = isReady();
      this.defaultValue = value;
      this.name = name;
      if(!ready) {
         rU.b("");
      }

   }

   public C getValue() {
      return this.value;
   }

   public C getCurrentValue() {
      return this.value;
   }

   public String getName() {
      return this.name;
   }

   public void setValue(C value) {
      this.value = value;
   }

   public abstract void setFromString(String text);

   public static void setReady(boolean ready) {
      Setting.ready = ready;
   }

   public static boolean isReady() {
      return ready;
   }

   public static boolean isUninitialized() {
      boolean ready = isReady();

      try {
         return !ready;
      } catch (WrappedException exception) {
         throw unwrap(exception);
      }
   }

   private static WrappedException unwrap(WrappedException exception) {
      return exception;
   }

   static {
      if(isUninitialized()) {
         setReady(true);
      }

   }
}
