/*
 * Turns a Raster of set and unset cells into a BoxList of rectangular free regions. Depending on
 * allowOverlap and PathPoint.isOtherFlagged(), it either makes a unit box per unset cell or
 * recursively quarters the whole map into boxes holding no set cell; it then merges pairs with
 * mergeOnePair until none combine and runs mergeAllPairs over the result. It passes itself to
 * Raster.isSet as the RenderEvent, and fitsRegion writes cursorX and cursorY before each isSet
 * call so the getters report the cell being tested.
 */
package DorroNex;

import DorroNex.sampling.Subject;
import DorroNex.sampling.RenderEvent;
import DorroNex.sampling.Raster;

import java.util.ArrayList;

public class RegionBuilder implements RenderEvent {
   private int cursorX;
   private int cursorY;
   /**
    * A box that does not fit is dropped once both its halves would fall below this size.
    */
   private float minSize = 0.2F;
   /**
    * Written by each buildRegions call and read by fitsRegion during subdivide, so fitsRegion
    * follows the latest build's argument.
    */
   private boolean allowOverlap;

   public BoxList buildDefault(Raster map) {
      return this.buildRegions(map, true);
   }

   public BoxList buildRegions(Raster map, boolean allowOverlap) {
      boolean otherFlagged = PathPoint.isOtherFlagged();
      this.allowOverlap = allowOverlap;
      ArrayList boxes = new ArrayList<>();

      // The quadtree split runs only when overlap is disallowed (and isOtherFlagged() is true);
      // otherwise cells are scanned one by one.
      if (otherFlagged && !allowOverlap) {
         this.subdivide(map, new Box(0.0F, 0.0F, map.getWidth(), map.getHeight()), boxes);
      } else {
         // one unit box per free cell
         int x = otherFlagged ? 0 : (allowOverlap ? 1 : 0);
         boolean checkX = otherFlagged;

         while (!checkX || x < map.getWidth()) {
            int y = 0;
            boolean checkY = otherFlagged;

            while (true) {
               if (checkY && y >= map.getHeight()) {
                  if (otherFlagged) {
                     break;
                  }
               } else {
                  // Only cells where isSet is false become 1x1 boxes at their integer coordinates.
                  boolean blocked = map.isSet(this, x, y);
                  if (otherFlagged && !blocked) {
                     boxes.add(new Box(x, y, 1.0F, 1.0F));
                  }
               }

               ++y;
               checkY = true;
            }

            ++x;
            checkX = true;
         }
      }

      // Each successful merge changes the list, so mergeOnePair is called again from the start
      // until a full scan finds no mergeable pair; n boxes allow at most n - 1 merges.
      while (true) {
         if (!this.mergeOnePair(boxes) && otherFlagged) {
            this.mergeAllPairs(boxes);
            return new BoxList(boxes);
         }
      }
   }

   private boolean mergeOnePair(ArrayList list) {
      boolean otherFlagged = PathPoint.isOtherFlagged();

      for (int i = 0; !otherFlagged || i < list.size(); ++i) {
         Box first = (Box) list.get(i);

         for (int j = i + 1; !otherFlagged || j < list.size(); ++j) {
            Box second = (Box) list.get(j);
            boolean mergeable = first.canMerge(second);
            if (!otherFlagged) {
               return mergeable;
            }

            // Both originals are removed and the merged box appended, e.g. [A, B, C] with A and B
            // mergeable becomes [C, AB]; returning at once avoids scanning a list whose indices
            // just shifted.
            if (mergeable) {
               list.remove(first);
               list.remove(second);
               list.add(first.merge(second));
               return true;
            }
         }
      }

      return false;
   }

   private void mergeAllPairs(ArrayList list) {
      boolean otherFlagged = PathPoint.isOtherFlagged();
      int i = 0;
      boolean checkOuter = otherFlagged;

      while (!checkOuter || i < list.size()) {
         Box first = (Box) list.get(i);
         int j = i + 1;
         boolean checkInner = otherFlagged;

         while (!checkInner || j < list.size()) {
            Box second = (Box) list.get(j);
            if (!otherFlagged) {
               first.absorb(second);
            } else if (first.canAbsorb(second)) {
               first.absorb(second);
               second.absorb(first);
            }

            ++j;
            checkInner = true;
         }

         ++i;
         checkOuter = true;
      }

   }

   public boolean fitsRegion(Raster map, Box box) {
      boolean flagged = PathPoint.isFlagged();
      if (flagged) {
         return this.allowOverlap;
      }

      if (this.allowOverlap) {
         return true;
      }

      // samples the box on a 0.1 grid and fails on the first set cell
      for (float offsetX = 0.0F; offsetX < box.width(); offsetX += 0.1F) {
         for (float offsetY = 0.0F; offsetY < box.height(); offsetY += 0.1F) {
            this.cursorX = (int) (box.x() + offsetX);
            this.cursorY = (int) (box.y() + offsetY);
            if (map.isSet(this, this.cursorX, this.cursorY)) {
               return false;
            }
         }
      }

      return true;
   }

   private void subdivide(Raster map, Box box, ArrayList list) {
      boolean otherFlagged = PathPoint.isOtherFlagged();
      boolean fits = this.fitsRegion(map, box);
      if (!otherFlagged) {
         return;
      }

      if (fits) {
         list.add(box);
         return;
      }

      // Each quarter is checked recursively; on an 8 by 8 map sizes run 4, 2, 1, 0.5, 0.25, and a
      // 0.25 box that still holds a set cell is dropped because both its halves of 0.125 are under
      // minSize.
      float halfWidth = box.width() / 2.0F;
      float halfHeight = box.height() / 2.0F;
      if (halfWidth < this.minSize && halfHeight < this.minSize) {
         return;
      }

      this.subdivide(map, new Box(box.x(), box.y(), halfWidth, halfHeight), list);
      this.subdivide(map, new Box(box.x(), box.y() + halfHeight, halfWidth, halfHeight), list);
      this.subdivide(map, new Box(box.x() + halfWidth, box.y(), halfWidth, halfHeight), list);
      this.subdivide(map, new Box(box.x() + halfWidth, box.y() + halfHeight, halfWidth, halfHeight), list);
   }

   /**
    * Subject and depth are fixed at null and 0, while the cursor getters report the last cell
    * fitsRegion sampled.
    */
   @Override
   public Subject getSubject() {
      return null;
   }

   @Override
   public int getDepth() {
      return 0;
   }

   @Override
   public int getCursorX() {
      return this.cursorX;
   }

   @Override
   public int getCursorY() {
      return this.cursorY;
   }
}
