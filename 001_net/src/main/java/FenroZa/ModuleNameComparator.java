/*
 * Orders modules by name with case-sensitive String.compareTo, so "Z" sorts before "a";
 * ModuleManager2.register passes it to Collections.sort.
 */
package FenroZa;

import java.util.Comparator;

class ModuleNameComparator implements Comparator {

   final ModuleManager2 manager;


   ModuleNameComparator(ModuleManager2 owner) {
      manager = owner;
   }

   public int compareNames(Module first, Module second) {
      return first.getName().compareTo(second.getName());
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareNames((Module)first, (Module)second);
   }
}
