/*
 * Wraps an image transform: 郭明杰_n returns ImageUtil's result and records whether ImageUtil.check
 * reports a change from the input. 郭明杰_N then, when LayoutData gives no flags and a delegate is
 * still held, hands the delegate the stored config and that change flag.
 */
package net;

import java.awt.image.BufferedImage;

import net.minecraft.client.u90edu660eu6770_hy;
import net.minecraft.client.u90edu660eu6770_yh;
import net.minecraft.u90edu660eu6770_K7;

public class ImageFilter extends u90edu660eu6770_yh {
   private u90edu660eu6770_hy delegate;
   private final u90edu660eu6770_K7 config;
   private boolean changed;

   public ImageFilter(u90edu660eu6770_hy delegate, u90edu660eu6770_K7 config) {
      this.delegate = delegate;
      this.config = config;
   }

   @Override
   public BufferedImage 郭明杰_n(BufferedImage image) {
      BufferedImage result = ImageUtil.transform(image);
      this.changed = ImageUtil.check(image, result);
      return result;
   }

   @Override
   public void 郭明杰_N() {
      String[] flags = LayoutData.getFlags();
      if (flags == null && this.delegate != null) {
         this.delegate.郭明杰_t(this.config);
         this.delegate.郭明杰_L(this.changed);
      }

      // The delegate is dropped on every call, so a later 郭明杰_N reaches no delegate.
      this.release();
   }

   public void release() {
      this.delegate = null;
   }

   public boolean isChanged() {
      return this.changed;
   }
}
