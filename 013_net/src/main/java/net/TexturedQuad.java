/*
 * Draws a textured rectangle extruded into a thin box whose sides are cut into one strip per texel
 * column and row. The constructor derives UV bounds from the pixel rectangle and the texture size.
 * render scales the position by factor, picks which UV bounds to swap from texture flags and calls
 * drawBox, which emits the back face, the front face and four groups of side strips.
 * OffsetTracker's current value steers several branches, and constant supplies the value passed
 * when each vertex batch opens.
 */
package net;

import net.minecraft.Qa;
import net.minecraft.client.BB;
import net.minecraft.client.Br;
import net.minecraft.client.yJ;
import net.minecraft.client.zp;
import net.minecraft.zW;

import org.lwjgl.opengl.GL11;

public class TexturedQuad {
   private net.minecraft.client.TT texture;
   private int pixelX;
   private int pixelY;
   private float posX;
   private float posY;
   private float posZ;
   private int width;
   private int height;
   private int scale;
   private float alpha;
   private float minU;
   private float minV;
   private float maxU;
   private float maxV;
   private static long[] keys;
   private static Integer[] cache;

   // unpacks the XOR-masked constant table
   static {
      try {
         long key = 5049109825599599154L;
         long[] decoded = keys = new long[2];
         cache = new Integer[2]; // the emptied table loads with these
         int count = 0;
         String packed = "";
         int length = "".length();
         int end = 0;
         while (length > 0) {
            int start = end;
            end += 8;
            byte[] bytes = packed.substring(start, end).getBytes("");
            decoded[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            if (end >= length) {
               keys = decoded;
               cache = new Integer[2];
               break;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public TexturedQuad(net.minecraft.client.TT texture, int pixelX, int pixelY, float posX, float posY, float posZ, int width, int height, int scale, float alpha) {
      this.texture = null;
      this.pixelX = 0;
      this.pixelY = 0;
      this.posX = 0.0F;
      this.posY = 0.0F;
      this.posZ = 0.0F;
      this.width = 0;
      this.height = 0;
      this.scale = 0;
      this.alpha = 0.0F;
      this.minU = 0.0F;
      this.minV = 0.0F;
      this.maxU = 0.0F;
      this.maxV = 0.0F;
      this.texture = texture;
      this.pixelX = pixelX;
      this.pixelY = pixelY;
      this.posX = posX;
      int currentOffset = OffsetTracker.getOffset();
      this.posY = posY;
      this.posZ = posZ;
      this.width = width;
      this.height = height;
      this.scale = scale;
      this.alpha = alpha;
      // UV bounds are the pixel rectangle divided by the texture's x and h fields, e.g. pixelX 8,
      // width 8 and x 64 give 0.125 to 0.25 when the division is done in floating point.
      this.minU = pixelX / texture.x;
      this.minV = pixelY / texture.h;
      this.maxU = (pixelX + width) / texture.x;
      this.maxV = (pixelY + height) / texture.h;
      // When zW.jk() returns non-null, the offset read earlier is raised by one and stored through
      // setThreshold.
      if (zW.jk() != null) {
         ++currentOffset;
         OffsetTracker.setThreshold(currentOffset);
      }

   }

   public void render(zp tessellator, float factor) {
      // This call and the one after drawBox take the same position with opposite signs, so they
      // must stay paired around the draw.
      yJ.G(this.posX * factor, this.posY * factor, this.posZ * factor);
      float u1 = this.minU;
      int currentOffset = OffsetTracker.getOffset();
      float u2 = this.maxU;
      float v1 = this.minV;
      float v2 = this.maxV;
      boolean flip = this.texture.H;
      // With a zero offset, texture.H swaps the U bounds and texture.c decides the V swap;
      // otherwise texture.H alone decides the V swap.
      if (currentOffset == 0) {
         if (flip) {
            u1 = this.maxU;
            u2 = this.minU;
         }

         flip = this.texture.c;
      }

      if (flip) {
         v1 = this.maxV;
         v2 = this.minV;
      }

      // Depth is scale times factor, so the box thickness follows the same scaling as the
      // position.
      drawBox(tessellator, u1, v1, u2, v2, this.width, this.height, factor * this.scale, this.texture.x, this.texture.h);
      yJ.G(-this.posX * factor, -this.posY * factor, -this.posZ * factor);
   }

   public static void drawBox(zp tessellator, float minU, float minV, float maxU, float maxV, int columns, int rows, float depth, float textureWidth, float textureHeight) {
      int currentOffset = OffsetTracker.getOffset();
      float end = depth;
      float start = 0.000625F;
      // At a zero offset, depth is raised to at least 0.000625 so the front face never sits at z =
      // 0 with the back, and the U span is maxU - minU; otherwise the span is depth minus
      // 0.000625.
      if (currentOffset == 0) {
         if (end < start) {
            depth = 0.000625F;
         }

         end = maxU;
         start = minU;
      }

      float spanU = end - start;
      float spanV = maxV - minV;
      // Each extent is Qa.u of the UV span times the texture size divided by 16.
      double sizeX = Qa.u(spanU) * (textureWidth / 16.0F);
      double sizeY = Qa.u(spanV) * (textureHeight / 16.0F);
      Br buffer = tessellator.o();
      // Back face at z = 0, with its corners in the reverse order of the front face at z = depth
      // below.
      GL11.glNormal3f(0.0F, 0.0F, -1.0F);
      buffer.u(constant(11745, 6527342879208441246L), BB.I);
      buffer.i(0.0D, sizeY, 0.0D).R(minU, maxV).X();
      buffer.i(sizeX, sizeY, 0.0D).R(maxU, maxV).X();
      buffer.i(sizeX, 0.0D, 0.0D).R(maxU, minV).X();
      buffer.i(0.0D, 0.0D, 0.0D).R(minU, minV).X();
      tessellator.E();
      GL11.glNormal3f(0.0F, 0.0F, 1.0F);
      buffer.u(constant(1875, 3643872088655900461L), BB.I);
      buffer.i(0.0D, 0.0D, depth).R(minU, minV).X();
      buffer.i(sizeX, 0.0D, depth).R(maxU, minV).X();
      buffer.i(sizeX, sizeY, depth).R(maxU, maxV).X();
      buffer.i(0.0D, sizeY, depth).R(minU, maxV).X();
      tessellator.E();
      // Half of one column's share of the U span, e.g. spanU 0.25 over 8 columns gives 0.015625,
      // so each side strip samples the middle of its column rather than its edge.
      float halfStepU = 0.5F * spanU / columns;
      float halfStepV = 0.5F * spanV / rows;
      GL11.glNormal3f(-1.0F, 0.0F, 0.0F);
      buffer.u(constant(1875, 3643872088655900461L), BB.I);

      // Left-facing strips sit at the start of each column, fraction * sizeX; with a non-zero
      // offset only the first strip is emitted.
      int left = 0;
      while(true) {
         if (left < columns) {
            float fraction = (float)left / columns;
            float u = minU + spanU * fraction + halfStepU;
            buffer.i(fraction * sizeX, sizeY, depth).R(u, maxV).X();
            buffer.i(fraction * sizeX, sizeY, 0.0D).R(u, maxV).X();
            buffer.i(fraction * sizeX, 0.0D, 0.0D).R(u, minV).X();
            buffer.i(fraction * sizeX, 0.0D, depth).R(u, minV).X();
            ++left;
            if (currentOffset != 0) {
               break;
            }

            continue;
         }

         // Leaving each strip loop closes its batch and opens the next one with the following
         // face's normal, so the loops must run in this order.
         tessellator.E();
         GL11.glNormal3f(1.0F, 0.0F, 0.0F);
         buffer.u(constant(1875, 3643872088655900461L), BB.I);
         break;
      }

      // Right-facing strips sit at the end of each column, one column width past the left strips.
      int right = 0;
      while(true) {
         if (right < columns) {
            float fraction = (float)right / columns;
            float u = minU + spanU * fraction + halfStepU;
            float nextFraction = fraction + 1.0F / columns;
            buffer.i(nextFraction * sizeX, 0.0D, depth).R(u, minV).X();
            buffer.i(nextFraction * sizeX, 0.0D, 0.0D).R(u, minV).X();
            buffer.i(nextFraction * sizeX, sizeY, 0.0D).R(u, maxV).X();
            buffer.i(nextFraction * sizeX, sizeY, depth).R(u, maxV).X();
            ++right;
            if (currentOffset != 0) {
               break;
            }

            continue;
         }

         tessellator.E();
         GL11.glNormal3f(0.0F, 1.0F, 0.0F);
         buffer.u(constant(1875, 3643872088655900461L), BB.I);
         break;
      }

      // Upward strips sit at the end of each row, nextFraction * sizeY.
      int top = 0;
      while(true) {
         if (top < rows) {
            float fraction = (float)top / rows;
            float v = minV + spanV * fraction + halfStepV;
            float nextFraction = fraction + 1.0F / rows;
            buffer.i(0.0D, nextFraction * sizeY, depth).R(minU, v).X();
            buffer.i(sizeX, nextFraction * sizeY, depth).R(maxU, v).X();
            buffer.i(sizeX, nextFraction * sizeY, 0.0D).R(maxU, v).X();
            buffer.i(0.0D, nextFraction * sizeY, 0.0D).R(minU, v).X();
            ++top;
            if (currentOffset != 0) {
               break;
            }

            continue;
         }

         tessellator.E();
         GL11.glNormal3f(0.0F, -1.0F, 0.0F);
         buffer.u(constant(1875, 3643872088655900461L), BB.I);
         break;
      }

      // Downward strips sit at the start of each row; with a non-zero offset the method returns
      // after the first strip, before the final tessellator.E() call.
      int bottom = 0;
      while(bottom < rows) {
         float fraction = (float)bottom / rows;
         float v = minV + spanV * fraction + halfStepV;
         buffer.i(sizeX, fraction * sizeY, depth).R(maxU, v).X();
         buffer.i(0.0D, fraction * sizeY, depth).R(minU, v).X();
         buffer.i(0.0D, fraction * sizeY, 0.0D).R(minU, v).X();
         buffer.i(sizeX, fraction * sizeY, 0.0D).R(maxU, v).X();
         ++bottom;
         if (currentOffset != 0) {
            return;
         }
      }

      tessellator.E();
   }

   /**
    * Same slot scheme as above with a different mask: index XOR the low 15 bits of key XOR the
    * mask, caching keys[slot] XOR key per slot.
    */
   private static int constant(int index, long key) {
      int slot = index ^ (int) (key & 0x7fffL) ^ 0x287f;
      if (cache[slot] == null) {
         cache[slot] = new Integer((int) (keys[slot] ^ key));
      }

      return cache[slot];
   }

   /**
    * Rethrows any Throwable unchanged, since the cast to T is erased.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
