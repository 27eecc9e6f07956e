/*
 * Orders entries in reverse case-insensitive order of their alternate labels from ItemFilter by
 * negating the comparison; compare casts both arguments to jk.
 */
package FenroZa.UI;

import java.util.Comparator;

import net.minecraft.client.jk;

class DescendingComparator implements Comparator {
   public int compareNames(jk first, jk second) {
      return -String.CASE_INSENSITIVE_ORDER.compare(ItemFilter.getLabel(first, true), ItemFilter.getLabel(second, true));
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareNames((jk)first, (jk)second);
   }
}
