/*
 * Orders entries alphabetically, ignoring case, by the label ItemFilter builds with the alternate
 * flag off; compare casts both arguments to jk.
 */
package FenroZa.UI;

import java.util.Comparator;

import net.minecraft.client.jk;

class AscendingComparator implements Comparator {
   public int compareNames(jk first, jk second) {
      return String.CASE_INSENSITIVE_ORDER.compare(ItemFilter.getLabel(first, false), ItemFilter.getLabel(second, false));
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareNames((jk)first, (jk)second);
   }
}
