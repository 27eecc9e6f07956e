/*
 * Walks the box from source.first to source.second with x changing fastest, then y, then z. One
 * MutablePosition is reused and overwritten at each step, so a caller must copy a position to keep
 * it past the next call.
 */
package net;

import com.google.common.collect.AbstractIterator;

class PositionIterator extends AbstractIterator {
   private MutablePosition current = null;
   final PairIterable source;

   PositionIterator(PairIterable source) {
      this.source = source;
   }

   protected MutablePosition nextItem() {
      // The first call starts at the first corner; iteration ends on the call after the current
      // position equals the second corner.
      if(this.current == null) {
         this.current = new MutablePosition(this.source.first.getX(), this.source.first.getY(), this.source.first.getZ(), 3);
         return this.current;
      } else if(this.current.equals(this.source.second)) {
         return (MutablePosition)this.endOfData();
      } else {
         int x = this.current.getX();
         int y = this.current.getY();
         int z = this.current.getZ();
         // advance x first, then y, then z, resetting the lower axes to the start corner
         if(x < this.source.second.getX()) {
            ++x;
         } else if(y < this.source.second.getY()) {
            x = this.source.first.getX();
            ++y;
         } else if(z < this.source.second.getZ()) {
            x = this.source.first.getX();
            y = this.source.first.getY();
            ++z;
         }

         this.current.setPosition(x, y, z);
         return this.current;
      }
   }

   @Override
   protected Object computeNext() {
      return this.nextItem();
   }
}
