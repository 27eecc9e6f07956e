/*
 * Holds two oc values and creates a new RegionIterator2 over this pair on every iterator() call.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.oc;

final class PairIterable implements Iterable {
  final oc first;
  final oc second;
  
  PairIterable(oc first, oc second) {
    this.first = first;
    this.second = second;
  }
  
  @Override
  public Iterator iterator() {
    return new RegionIterator2(this);
  }
}
