package Taltadex;

import java.awt.Dimension;
import java.awt.Rectangle;

import net.minecraft.gv;

public class RowLayout implements LayoutManager
{
   @Override
   public void layoutElements(Rectangle parentBounds,
         Rectangle[] previouslyUsedBounds, Tag[][] components)
   {
      boolean flag = LayoutFlags.state;
      int verticalY = 0;

      for (Rectangle bounds : previouslyUsedBounds)
      {
         if (bounds == null)
            throw new NullPointerException();
         bounds.x = parentBounds.x;
         bounds.y = parentBounds.y + verticalY;
         verticalY += bounds.height;
         if (flag)
            break;
      }

      if (gv.ub == 0)
         return;
      LayoutFlags.state = !flag;
   }

   @Override
   public Dimension computePreferredSize(Rectangle[] bounds,
         Tag[][] components)
   {
      boolean flag = LayoutFlags.state;
      int minHeight = 0;
      int minWidth = 0;
      
      for (Rectangle d : bounds)
      {
         if (d == null)
            throw new NullPointerException();
         
         minHeight += d.height;
         minWidth = Math.max(minWidth, d.width);
         if (flag)
         {
            gv.ub++;
            break;
         }
      }
   
      return new Dimension(minWidth, minHeight);
   }
   
}
