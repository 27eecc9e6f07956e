package unnamed;

import java.awt.Dimension;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class MipmapTexture {

   // decodes the obfuscated message fragments
   static {
      String[] decoded = new String[2];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String blob = "";
      int blobLength = "".length();
      int segmentLength = '\u0007';
      int offset = -1;
      while(true) {
         offset++;
         char[] chars = blob.substring(offset, Math.min(offset + segmentLength, blob.length())).toCharArray();
         for(int n = 0; n < chars.length; n++) {
            int mask;
            switch(n % 7) {
            case 0:
               mask = 7;
               break;
            case 1:
               mask = 63;
               break;
            case 2:
               mask = 6;
               break;
            case 3:
               mask = 30;
               break;
            case 4:
               mask = 73;
               break;
            case 5:
               mask = 115;
               break;
            default:
               mask = 26;
               break;
            }
            chars[n] = (char)(chars[n] ^ (98 ^ mask));
         }
         decoded[count++] = new String(chars).intern();
         offset += segmentLength;
         if(offset >= blobLength) {
            break;
         }
         segmentLength = blob.charAt(offset);
      }
      MESSAGE_PARTS = decoded;
   }

   private final String name;
   private final int width;
   private final int height;
   private final int[] pixels;
   private final boolean hasAlpha;
   private int[][] mipmaps;
   private IntBuffer[] buffers;
   private Dimension[] sizes;
   private static final String[] MESSAGE_PARTS;


   public MipmapTexture(String name, int width, int height, int[] pixels, boolean hasAlpha) {
      this.name = name;
      this.width = width;
      this.height = height;
      this.pixels = pixels;
      this.hasAlpha = hasAlpha;
      this.sizes = createMipmapSizes(width, height, name);
      this.mipmaps = buildMipmaps(pixels, width, height, this.sizes);
      if(hasAlpha) {
         this.buffers = createMipmapBuffers(this.sizes, this.mipmaps);
      }

   }

   public static Dimension[] createMipmapSizes(int width, int height, String name) {
      int potWidth = PathCrypto.nextPowerOfTwo(width);
      int potHeight = PathCrypto.nextPowerOfTwo(height);
      if(potWidth == width && potHeight == height) {
         List<Dimension> sizeList = new ArrayList<>();
         int levelWidth = potWidth;
         int levelHeight = potHeight;

         while(true) {
            levelWidth /= 2;
            levelHeight /= 2;
            if(levelWidth <= 0 && levelHeight <= 0) {
               return sizeList.toArray(new Dimension[sizeList.size()]);
            }

            if(levelWidth <= 0) {
               levelWidth = 1;
            }

            if(levelHeight <= 0) {
               levelHeight = 1;
            }

            int levelBytes = levelWidth * levelHeight * 4;
            sizeList.add(new Dimension(levelWidth, levelHeight));
         }
      }

      String[] parts = MESSAGE_PARTS;
      Client.log(parts[1] + name + parts[0] + width + "" + height);
      return new Dimension[0];
   }

   public static int[][] buildMipmaps(int[] srcPixels, int width, int height, Dimension[] mipmapSizes) {
      boolean scaling = true;
      int[][] levels = new int[mipmapSizes.length][];

      for(int level = 0; level < mipmapSizes.length; ++level) {
         Dimension size = mipmapSizes[level];
         int levelWidth = size.width;
         int levelHeight = size.height;
         int[] levelPixels = new int[levelWidth * levelHeight];
         levels[level] = levelPixels;
         if(scaling) {
            for(int x = 0; x < levelWidth; ++x) {
               for(int y = 0; y < levelHeight; ++y) {
                  levelPixels[x + y * levelWidth] = blendFourPixels(srcPixels[x * 2 + 0 + (y * 2 + 0) * width], srcPixels[x * 2 + 1 + (y * 2 + 0) * width], srcPixels[x * 2 + 1 + (y * 2 + 1) * width], srcPixels[x * 2 + 0 + (y * 2 + 1) * width]);
               }
            }
         }

         srcPixels = levelPixels;
         width = levelWidth;
         // once a level is one pixel wide or high, the remaining levels stay empty
         if(levelWidth <= 1 || levelHeight <= 1) {
            scaling = false;
         }
      }

      return levels;
   }

   public static IntBuffer[] createMipmapBuffers(Dimension[] mipmapSizes, int[][] mipmapPixels) {
      if(mipmapSizes == null) {
         return null;
      }

      IntBuffer[] result = new IntBuffer[mipmapSizes.length];

      for(int level = 0; level < mipmapSizes.length; ++level) {
         Dimension size = mipmapSizes[level];
         IntBuffer buffer = net.minecraft.client.ae.c(size.width * size.height);
         int[] levelPixels = mipmapPixels[level];
         buffer.clear();
         buffer.put(levelPixels);
         buffer.clear();
         result[level] = buffer;
      }

      return result;
   }

   // averages two ARGB pixels weighted by alpha; a fully transparent pixel takes the other's color
   private static int blendTwoPixels(int pixel1, int pixel2) {
      int alpha1 = (pixel1 & -16777216) >> 24 & 255;
      int alpha2 = (pixel2 & -16777216) >> 24 & 255;
      int alpha = (alpha1 + alpha2) / 2;
      if(alpha1 == 0 && alpha2 == 0) {
         alpha1 = 1;
         alpha2 = 1;
      } else {
         if(alpha1 == 0) {
            pixel1 = pixel2;
            alpha /= 2;
         }

         if(alpha2 == 0) {
            pixel2 = pixel1;
            alpha /= 2;
         }
      }

      return alpha << 24 | ((pixel1 >> 16 & 255) * alpha1 + (pixel2 >> 16 & 255) * alpha2) / (alpha1 + alpha2) << 16 | ((pixel1 >> 8 & 255) * alpha1 + (pixel2 >> 8 & 255) * alpha2) / (alpha1 + alpha2) << 8 | ((pixel1 & 255) * alpha1 + (pixel2 & 255) * alpha2) / (alpha1 + alpha2);
   }

   private int mixTwoPixels(int p0, int p1) {
      int alpha0 = (p0 & -16777216) >> 24 & 255;
      int alpha1 = (p1 & -16777216) >> 24 & 255;
      int alpha = (alpha0 + alpha1) / 2;
      int colorSum = (p0 & 16711422) + (p1 & 16711422);
      int alphaBits = alpha << 24;
      int colorBits = colorSum / 2;
      return alphaBits + colorBits;
   }

   public static int blendFourPixels(int pixel1, int pixel2, int pixel3, int pixel4) {
      int topBlend = blendTwoPixels(pixel1, pixel2);
      int bottomBlend = blendTwoPixels(pixel3, pixel4);
      return blendTwoPixels(topBlend, bottomBlend);
   }

   public static void uploadTexture(int width, int height, String name) {
      Dimension[] levelSizes = createMipmapSizes(width, height, name);
      int level = 0;

      while(level < levelSizes.length) {
         Dimension size = levelSizes[level];
         GL11.glTexImage2D(GL11.GL_TEXTURE_2D, level + 1, GL11.GL_RGBA, size.width, size.height, 0, 32993, 33639, (ByteBuffer)null);
         ++level;
      }

   }
}
