/*
 * Pairs an integer rank with a label, orders entries by rank, and formats an entry as rank,
 * separator, label. findLabel walks a list in its iteration order, looking for an entry whose rank
 * is at least the requested rank. When the list is sorted ascending, that works as a threshold
 * lookup.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import net.minecraft.id;

public class RankedEntry implements Comparable<RankedEntry> {
   private static final String separator;
   public int rank;
   public String label;

   public RankedEntry(int rank, String label) {
      this.rank = rank;
      this.label = label;
   }

   @Override
   public String toString() {
      int loopFlag = GuiDrawUtils2.loopFlag;

      String result;
      try {
         // A null label becomes the text null in the concatenation instead of throwing.
         result = String.valueOf(this.rank) + separator + this.label;
         if (id.au_2) {
            ++loopFlag;
            GuiDrawUtils2.loopFlag = loopFlag;
         }

         return result;
      } catch (GuiException exception) {
         throw exception;
      }
   }

   /**
    * Only ranks are compared and labels are ignored, so equal ranks with different labels give 0
    * even though inherited equals treats them as different.
    */
   @Override
   public int compareTo(RankedEntry other) {
      if (this.rank > other.rank) {
         return 1;
      } else {
         if (this.rank < other.rank) {
            return -1;
         }

         return 0;
      }
   }

   /**
    * Take entries ranked 10, 20 and 30, a requested rank of 15 and loopFlag of 0. The 10 fails, 20
    * matches and its label is returned. A rank above every entry, or an empty list, yields the
    * empty string.
    */
   public static String findLabel(List<RankedEntry> entries, int rank) {
      int loopFlag = GuiDrawUtils2.loopFlag;
      Iterator<RankedEntry> iterator = entries.iterator();

      RankedEntry entry;
      while(iterator.hasNext()) {
         entry = iterator.next();

         try {
            if (rank <= entry.rank) {
               return entry.label;
            }
         } catch (GuiException exception) {
            throw exception;
         }

         if (loopFlag != 0) {
            break;
         }
      }

      return "";
   }

   static {
      // the separator is stored XOR-encoded with a five-value key
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         char key;
         switch(index % 5) {
         case 0:
            key = '&';
            break;
         case 1:
            key = '4';
            break;
         case 2:
            key = 'u';
            break;
         case 3:
            key = '0';
            break;
         default:
            key = '>';
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      // Interned like the strings decoded in HudOverlay2, so equal text shares one instance.
      separator = (new String(chars)).intern();
   }
}
