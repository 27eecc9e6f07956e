package unnamed;

import java.util.Comparator;

import net.minecraft.rU;

public class EntryOrderComparator implements Comparator<Object> {

   @Override
   public int compare(Object a, Object b) {
      rU[] mappings = ReflectiveMethod.getMappings();
      DataEntry first = (DataEntry)a;
      DataEntry second = (DataEntry)b;
      int order = first.order;
      if(mappings == null) {
         try {
            if(order != second.order) {
               return second.order - first.order;
            }
         } catch (WrappedException e) {
            throw passThrough(e);
         }

         if(mappings != null) {
            return first.key.compareTo(second.key);
         }

         // from here on "order" holds 1 when both keys are equal
         order = Client.isEqual((Object)first.key, (Object)second.key) ? 1 : 0;
      }

      try {
         if(order == 0) {
            return first.key.compareTo(second.key);
         }
      } catch (WrappedException e) {
         throw passThrough(e);
      }

      return first.sortName.compareTo(second.sortName);
   }

   private static WrappedException passThrough(WrappedException e) {
      return e;
   }
}
