/*
 * Yields each block position in the box from region.first to region.second, with x changing
 * fastest, then y, then z. The same BlockPos instance is updated and returned at each step, so
 * callers must copy any position they keep.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;

import net.minecraft.awa;

class RegionIterator2
  extends AbstractIterator
{
  private BlockPos current = null;
  final PairIterable region;
  
  RegionIterator2(PairIterable paramPairIterable)
  {
    region = paramPairIterable;
  }
  
  protected BlockPos nextPosition()
  {
    awa[] flags = GameAccess.getFlags();
    // The first call creates the mutable position at the start corner.
    if (current == null)
    {
      current = new BlockPos(region.first.getX(), region.first.getY(), region.first.getZ(), 3);
      return current;
    }
    if (current.equals(region.second)) {
      return (BlockPos)endOfData();
    }
    int i = current.getX();
    int j = current.getY();
    int k = current.getZ();
    // Example with non-null flags: from (0,0,0) to (1,1,0), the steps are (0,0,0), (1,0,0),
    // (0,1,0) and (1,1,0), and the walk then ends.
    if (i < region.second.getX())
    {
      i++;
      if (flags != null)
      {
        current.set(i, j, k);
        return current;
      }
    }
    if (j < region.second.getY())
    {
      i = region.first.getX();
      j++;
      if (flags != null)
      {
        current.set(i, j, k);
        return current;
      }
    }
    if (k < region.second.getZ())
    {
      i = region.first.getX();
      j = region.first.getY();
      k++;
    }
    current.set(i, j, k);
    return current;
  }
  
  protected Object computeNext()
  {
    return nextPosition();
  }
}
