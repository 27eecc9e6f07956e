/*
 * Holds two strings. The one-argument constructor leaves second null, so getSecond then returns
 * null.
 */
package unnamed;

import net.minecraft.rU;

public class StringPair {
   private String first;
   private String second;

   public StringPair(String first, String second) {
      this.first = first;
      int state = ClassEntries.getState();
      this.second = second;
      // A state of zero makes the two-argument constructor also call rU.b.
      if (state == 0) {
         rU.b("");
      }
   }

   public StringPair(String first) {
      this.first = first;
   }

   public String getFirst() {
      return this.first;
   }

   public String getSecond() {
      return this.second;
   }
}
