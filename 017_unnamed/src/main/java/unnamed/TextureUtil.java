/*
 * Loads and stores texture handles from the resource manager, reshapes images for texture upload,
 * resolves resource paths against a base path, and handles OpenGL texture state such as
 * anisotropy, mipmap dumps and the maximum texture size. A static initializer fills the private
 * strings table, which supplies every path prefix, suffix, file extension and log text used below,
 * so all methods depend on it having run. The JVM guarantees it runs before any of them.
 * refreshResources is the main reload path: it clears and reapplies packs, calls loadTextures to
 * re-fetch the handle fields, then notifies the other subsystems in a fixed order. The
 * power-of-two helpers and scaling methods are independent of that path and only read
 * GameAccess.getEntities(), which changes their flow when it returns null.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import net.minecraft.aeh;
import net.minecraft.awa;
import net.minecraft.bt;
import net.minecraft.client.ao;
import net.minecraft.client.b4;
import net.minecraft.client.c2;
import net.minecraft.client.d6;
import net.minecraft.client.dl;
import net.minecraft.client.dy;
import net.minecraft.client.g9;
import net.minecraft.client.lt;
import net.minecraft.client.p1;
import net.minecraft.client.rl;
import net.minecraft.client.t;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;

/**
 * Holds only static members; each public TEXT_ constant mirrors one entry of the strings table,
 * and the rl fields cache resource handles between reloads.
 */
public class TextureUtil {
   /**
    * Each TEXT_n field is assigned strings[n] at the end of the static initializer; TEXT_73 and
    * TEXT_73_COPY both receive strings[73].
    */
   public static final String TEXT_30;
   public static final String TEXT_37;
   public static final String TEXT_17;
   public static final String TEXT_67;
   public static final String TEXT_20;
   public static final String TEXT_36;
   public static final String TEXT_26;
   public static final String TEXT_45;
   public static final String TEXT_31;
   public static final String TEXT_40;
   public static final String TEXT_61;
   public static final String TEXT_57;
   public static final String TEXT_24;
   public static final String TEXT_68;
   public static final String TEXT_43;
   public static final String TEXT_77;
   public static final String TEXT_58;
   public static final String TEXT_69;
   public static final String TEXT_15;
   public static final String TEXT_56;
   public static final String TEXT_32;
   public static final String TEXT_70;
   public static final String TEXT_55;
   public static final String TEXT_4;
   public static final String TEXT_39;
   public static final String TEXT_63;
   public static final String TEXT_73_COPY;
   public static final String TEXT_75;
   public static final String TEXT_72;
   public static final String TEXT_28;
   public static final String TEXT_41;
   public static final String TEXT_10;
   public static final String TEXT_48;
   public static final String TEXT_42;
   public static final String TEXT_50;
   public static final String TEXT_3;
   public static final String TEXT_29;
   public static final String TEXT_49;
   public static final String TEXT_1;
   public static final String TEXT_18;
   public static final String TEXT_2;
   public static final String TEXT_5;
   public static final String TEXT_66;
   public static final String TEXT_52;
   public static final String TEXT_14;
   public static final String TEXT_21;
   public static final String TEXT_27;
   public static final String TEXT_73;
   public static final String TEXT_54;
   public static final String TEXT_11;
   public static final String TEXT_0;
   public static final String TEXT_38;
   public static final String TEXT_23;
   public static final String TEXT_44;
   public static final String TEXT_16;
   public static final String TEXT_71;
   public static final String TEXT_34;
   public static final String TEXT_47;
   public static final String TEXT_6;
   public static final String TEXT_62;
   public static final String TEXT_74;
   public static final String TEXT_19;
   public static final String TEXT_65;
   public static final String TEXT_53;
   public static final String TEXT_9;
   public static final String TEXT_46;
   public static final String TEXT_35;
   /**
    * The rl handle fields stay null until loadTextures runs with a non-null resource manager, and
    * they keep their previous values whenever it finds none.
    */
   public static rl textureHandleZ;
   public static rl textureHandleR;
   public static rl textureHandleE;
   public static rl textureHandleY;
   /**
    * Assigned once, from b4.b(256), as the last step of the static initializer.
    */
   private static IntBuffer intBuffer;
   public static rl textureHandleV;
   public static rl textureHandleAl;
   public static rl textureHandleAe;
   public static rl textureHandleF2;
   public static rl textureHandleI;
   public static rl textureHandleK;
   public static rl textureHandleF;
   public static rl textureHandleB;
   public static rl textureHandleAy;
   public static rl textureHandleH;
   public static rl textureHandleU;
   public static rl textureHandleAx;
   public static rl textureHandleAu;
   /**
    * Holds 79 entries (indices 0 to 78) produced by the static initializer; methods index it
    * directly, so reordering the table shifts every lookup.
    */
   private static final String[] strings;
   public static rl textureHandleUpper;

   public TextureUtil() {
   }

   /**
    * Builds each resource name by concatenating a prefix from the table with a per-handle suffix
    * and passing it to the resource manager's c. Sixteen handles share the strings[46] prefix and
    * two share strings[35]. With no resource manager nothing is assigned.
    */
   public static void loadTextures() {
      dl resourceManager = getResourceManager();
      if (resourceManager != null) {
         String prefix = strings[46];
         textureHandleK = resourceManager.c(prefix + strings[30]);
         textureHandleZ = resourceManager.c(prefix + strings[20]);
         textureHandleV = resourceManager.c(prefix + strings[48]);
         textureHandleAl = resourceManager.c(prefix + strings[42]);
         textureHandleR = resourceManager.c(prefix + strings[50]);
         textureHandleI = resourceManager.c(prefix + strings[3]);
         textureHandleF = resourceManager.c(prefix + strings[29]);
         textureHandleAx = resourceManager.c(prefix + strings[16]);
         textureHandleAe = resourceManager.c(prefix + strings[71]);
         textureHandleU = resourceManager.c(prefix + strings[34]);
         textureHandleE = resourceManager.c(prefix + strings[47]);
         textureHandleAy = resourceManager.c(prefix + strings[6]);
         textureHandleAu = resourceManager.c(prefix + strings[62]);
         textureHandleUpper = resourceManager.c(prefix + strings[74]);
         textureHandleH = resourceManager.c(prefix + strings[19]);
         textureHandleF2 = resourceManager.c(prefix + strings[65]);
         // Only textureHandleY and textureHandleB are resolved under this second prefix.
         String secondPrefix = strings[35];
         textureHandleY = resourceManager.c(secondPrefix + strings[53]);
         textureHandleB = resourceManager.c(secondPrefix + strings[9]);
      }

   }

   /**
    * Acts only when the name starts with strings[59] or strings[13] and the width is exactly twice
    * the height. For example, a 64x32 image yields a 64x64 ARGB canvas with the original drawn
    * into the top half at its own size, and the bottom half left transparent. Because the source
    * is drawn unscaled, the interpolation hint has no visible effect. Every other input is
    * returned as the same object. A null name or image throws.
    */
   public static BufferedImage doubleImageHeight(String name, BufferedImage image) {
      if (name.startsWith(strings[59]) || name.startsWith(strings[13])) {
         int width = image.getWidth();
         int height = image.getHeight();
         if (width == height * 2) {
            BufferedImage result = new BufferedImage(width, height * 2, 2);
            Graphics2D graphics = result.createGraphics();
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            graphics.drawImage(image, 0, 0, width, height, (ImageObserver)null);
            return result;
         }
      }

      return image;
   }

   /**
    * Doubles from 1 until the result reaches value. For example, 100 goes 1, 2, 4 … 128, and 64
    * stays 64, while any value of 1 or less returns 1. Valid for value up to 2^30; larger inputs
    * overflow the doubling. When GameAccess.getEntities() returns null and value exceeds 1, the
    * first doubled value, 2, is returned at once.
    */
   public static int nextPowerOfTwo(int value) {
      awa[] entities = GameAccess.getEntities();
      int result = 1;
      int doubled;
      while (result < value) {
         doubled = result * 2;
         if (entities == null) {
            return doubled;
         }

         result = doubled;
         if (entities == null) {
            break;
         }
      }

      return result;
   }

   /**
    * Counts the doublings needed for the power to reach value: 100 gives 7 (power 128), 64 gives
    * 6, and values of 1 or less give 0. When GameAccess.getEntities() returns null and value
    * exceeds 1, it returns the doubled power 2, not an exponent.
    */
   public static int powerOfTwoExponent(int value) {
      awa[] entities = GameAccess.getEntities();
      int power = 1;
      int exponent = 0;
      int doubled;
      while (power < value) {
         doubled = power * 2;
         if (entities == null) {
            return doubled;
         }

         power = doubled;
         exponent++;
         if (entities == null) {
            break;
         }
      }

      return exponent;
   }

   /**
    * Computes 2^exponent by repeated doubling: 5 gives 32, and any exponent of 0 or less gives 1.
    * An exponent of 31 or more overflows int. When GameAccess.getEntities() returns null and
    * exponent is positive, it returns 2 immediately.
    */
   public static int twoToPower(int exponent) {
      awa[] entities = GameAccess.getEntities();
      int result = 1;
      int step = 0;
      int doubled;
      while (step < exponent) {
         doubled = result * 2;
         if (entities == null) {
            return doubled;
         }

         result = doubled;
         step++;
         if (entities == null) {
            break;
         }
      }

      return result;
   }

   /**
    * First asks the texture manager for a texture already registered at location. If there is none
    * and GameAccess.hasTexture reports the location absent, it returns null. Otherwise it creates
    * a dy for the location and registers it under the same key, so later calls get that cached
    * instance from the first branch.
    */
   public static c2 getOrCreateTexture(aeh location) {
      c2 texture = GameAccess.getTextureManager().a(location);
      if (texture != null) {
         return texture;
      } else if (!GameAccess.hasTexture(location)) {
         return null;
      } else {
         dy newTexture = new dy(location);
         GameAccess.getTextureManager().a(location, newTexture);
         return newTexture;
      }
   }

   /**
    * Runs only when a resource manager exists. The packs are cleared and reapplied before
    * loadTextures fetches handles, and rules and caches are reloaded after it. The texture
    * manager's a_11 is the final call. Reordering these calls changes which pack state each step
    * sees.
    */
   public static void refreshResources(lt screen) {
      dl resourceManager = getResourceManager();
      if (resourceManager != null) {
         PackCache.clearPacks();
         ResourcePackLoader.applyPacks();
         loadTextures();
         RuleLoader.loadRules();
         OutlineRenderer.reloadCaches();
         OcclusionUtil.refreshCache();
         ResourcePackLoader.reloadPacks();
         CustomColors.reload();
         PackCache.rebuild();
         ClassResolver.clearCache();
         EnvironmentPatches.tick();
         ConfigFlags.update();
         ReloadHooks.reload();
         GameAccess.flushCaches();
         ResourceListeners.notifyReload();
         GameAccess.getTextureManager().a_11();
      }

   }

   /**
    * Reaches the resource manager through ao.y().C(); callers in this class treat a null result as
    * nothing to load.
    */
   public static dl getResourceManager() {
      return ao.y().C();
   }

   /**
    * Attaches a new ReloadListener only when the current screen is a p1. The NoOpHandler is
    * registered under the strings[33] location on every call, whatever the screen is.
    */
   public static void registerDefaultTextures() {
      lt screen = GameAccess.getCurrentScreen();
      if (screen instanceof p1) {
         p1 reloadableScreen = (p1)screen;
         g9 listener = new ReloadListener();
         reloadableScreen.a(listener);
      }

      t handler = new NoOpHandler();
      aeh location = new aeh(strings[33]);
      GameAccess.getTextureManager().a(location, handler);
   }

   /**
    * Chooses the first matching prefix. With strings[76], that prefix is stripped and the rest is
    * returned as is. With strings[51], the first two characters are replaced by basePath. With
    * strings[7], the first character is dropped and the remainder goes through the same default
    * rules as the final branch. A null path throws.
    */
   public static String resolvePath(String path, String basePath) {
      String rootPrefix = strings[76];
      if (path.startsWith(rootPrefix)) {
         path = path.substring(rootPrefix.length());
         return path;
      } else if (path.startsWith(strings[51])) {
         path = path.substring(2);
         if (!basePath.endsWith("")) {
            basePath = basePath + "";
         }

         path = basePath + path;
         return path;
      } else if (path.startsWith(strings[7])) {
         path = path.substring(1);
         // Default rules: a leading strings[8] (two characters) is replaced by strings[22];
         // otherwise the next branch swaps the first character for strings[22].
         String defaultPrefix = strings[22];
         if (path.startsWith(strings[8])) {
            path = path.substring(2);
            path = defaultPrefix + path;
            return path;
         } else if (path.startsWith("")) {
            path = defaultPrefix + path.substring(1);
            return path;
         } else {
            return path;
         }
      } else {
         // Same rules as in the strings[7] branch, applied to the untouched path.
         String defaultPrefix = strings[22];
         if (path.startsWith(strings[8])) {
            path = path.substring(2);
            path = defaultPrefix + path;
            return path;
         } else if (path.startsWith("")) {
            path = defaultPrefix + path.substring(1);
            return path;
         } else {
            return path;
         }
      }
   }

   /**
    * Cuts at the last '/' (character code 47): "a/b/c.png" gives "a/b", and "/x" gives the same
    * result as a path with no slash.
    */
   public static String getParentPath(String path) {
      int slashIndex = path.lastIndexOf(47);
      return slashIndex < 0 ? "" : path.substring(0, slashIndex);
   }

   /**
    * Clamps the configured GameAccess.getMaxAnisotropy() to the driver's limit, so a setting of 16
    * on hardware that supports 8 applies 8. It acts on whatever 2D texture is currently bound, so
    * callers must bind first. Without the extension nothing is changed.
    */
   public static void applyAnisotropicFilter() {
      if (GLContext.getCapabilities().GL_EXT_texture_filter_anisotropic) {
         // 34047: maximum supported anisotropy, 34046: texture anisotropy parameter
         float maxSupported = GL11.glGetFloat(34047);
         float level = GameAccess.getMaxAnisotropy();
         level = Math.min(level, maxSupported);
         GL11.glTexParameterf(GL11.GL_TEXTURE_2D, 34046, level);
      }

   }

   /**
    * Binds textureId through d6.d; dumpMipmapLevels relies on this before reading levels back from
    * GL_TEXTURE_2D.
    */
   public static void bindTexture(int textureId) {
      d6.d(textureId);
   }

   /**
    * True exactly when bt.e returns value unchanged.
    */
   public static boolean isPowerOfTwo(int value) {
      int rounded = bt.e(value);
      return rounded == value;
   }

   /**
    * Keeps the aspect ratio using integer division: a 48x30 image at targetWidth 64 becomes 64x40.
    * Nearest neighbour is kept only for whole-multiple enlargements, such as 16 to 64. Shrinking
    * or a fractional factor, such as 16 to 40, switches to bilinear. A zero source width throws
    * ArithmeticException.
    */
   public static BufferedImage resizeImage(BufferedImage image, int targetWidth) {
      int width = image.getWidth();
      int height = image.getHeight();
      int targetHeight = height * targetWidth / width;
      BufferedImage result = new BufferedImage(targetWidth, targetHeight, 2);
      Graphics2D graphics = result.createGraphics();
      Object interpolation = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
      if (targetWidth < width || targetWidth % width != 0) {
         interpolation = RenderingHints.VALUE_INTERPOLATION_BILINEAR;
      }

      graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolation);
      graphics.drawImage(image, 0, 0, targetWidth, targetHeight, (ImageObserver)null);
      return result;
   }

   /**
    * A null image is passed through. The target width is max(width, minWidth) mapped through bt.e,
    * and an unchanged width returns the same object. For instance, if bt.e yields 64 for a 48x30
    * image, the result is 64x40 and uses bilinear because 64 % 48 is 16.
    */
   public static BufferedImage resizeToPowerOfTwo(BufferedImage image, int minWidth) {
      if (image == null) {
         return image;
      } else {
         int width = image.getWidth();
         int height = image.getHeight();
         int targetWidth = Math.max(width, minWidth);
         targetWidth = bt.e(targetWidth);
         if (targetWidth == width) {
            return image;
         } else {
            int targetHeight = height * targetWidth / width;
            BufferedImage result = new BufferedImage(targetWidth, targetHeight, 2);
            Graphics2D graphics = result.createGraphics();
            Object interpolation = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
            if (targetWidth % width != 0) {
               interpolation = RenderingHints.VALUE_INTERPOLATION_BILINEAR;
            }

            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolation);
            graphics.drawImage(image, 0, 0, targetWidth, targetHeight, (ImageObserver)null);
            return result;
         }
      }
   }

   /**
    * Doubles the width until it reaches minWidth and scales the height by the same factor, so a
    * 16x8 image with minWidth 50 goes 32, then 64, and becomes 64x32. The factor is always a power
    * of two, so nearest neighbour keeps pixel edges sharp. Images already at least minWidth wide
    * are returned unchanged. The width must be positive, or doubling never reaches minWidth.
    */
   public static BufferedImage scaleUpToWidth(BufferedImage image, int minWidth) {
      awa[] entities = GameAccess.getEntities();
      if (image == null) {
         return image;
      } else {
         int width = image.getWidth();
         int height = image.getHeight();
         if (width >= minWidth) {
            return image;
         } else {
            int targetWidth = width;

            int scaled;
            while (true) {
               if (targetWidth < minWidth) {
                  scaled = targetWidth * 2;
                  // When GameAccess.getEntities() returned null, the loop exits here with scaled
                  // set to twice the original width. That value becomes the height while the width
                  // stays unchanged.
                  if (entities == null) {
                     break;
                  }

                  targetWidth = scaled;
                  if (entities != null) {
                     continue;
                  }
               }

               // Height scaled by the same power-of-two factor applied to the width.
               scaled = height * targetWidth / width;
               break;
            }

            int targetHeight = scaled;
            BufferedImage result = new BufferedImage(targetWidth, targetHeight, 2);
            Graphics2D graphics = result.createGraphics();
            Object interpolation = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolation);
            graphics.drawImage(image, 0, 0, targetWidth, targetHeight, (ImageObserver)null);
            return result;
         }
      }
   }

   /**
    * Tries each ImageIO reader registered for the suffix and reads the size of the first image. A
    * reader that throws IOException is skipped in favour of the next one. The finally block
    * disposes every reader, whether it succeeded or failed. Returns null when no reader exists or
    * all fail. The input stream is not closed here.
    */
   public static Dimension readImageDimensions(InputStream input, String suffix) {
      Iterator readers = ImageIO.getImageReadersBySuffix(suffix);

      while(readers.hasNext()) {
         ImageReader reader = (ImageReader)readers.next();

         Dimension dimension;
         try {
            ImageInputStream imageInput = ImageIO.createImageInputStream(input);
            reader.setInput(imageInput);
            int width = reader.getWidth(reader.getMinIndex());
            int height = reader.getHeight(reader.getMinIndex());
            dimension = new Dimension(width, height);
         } catch (IOException e) {
            continue;
         } finally {
            reader.dispose();
         }

         return dimension;
      }

      return null;
   }

   /**
    * For each int array returned by texture.a(0), logs its index and, separated by strings[78],
    * either its length or null for a missing entry.
    */
   public static void printTextureData(rl texture) {
      awa[] entities = GameAccess.getEntities();
      int[][] data = texture.a(0);

      for(int index = 0; index < data.length; ++index) {
         int[] row = data[index];
         if (row == null) {
            GameAccess.log(index + strings[78] + row);
            if (entities != null) {
               continue;
            }
         }

         GameAccess.log(index + strings[78] + row.length);
         if (entities == null) {
            break;
         }
      }

   }

   /**
    * Binds the texture, then deletes any earlier dump files for levels 0 to 15. It writes one
    * image per level from 0 to maxLevel, named basePath + level + strings[25]. Level sizes halve
    * by shifting: for 256x128, level 3 is 32x16. maxLevel must stay below the level where either
    * side becomes 0, because a zero-sized BufferedImage throws.
    */
   public static void dumpMipmapLevels(String basePath, int textureId, int maxLevel, int width, int height) {
      try {
         awa[] entities = GameAccess.getEntities();
         bindTexture(textureId);
         int format = 32993;
         int type = 33639;
         // An alignment of 1 means rows are tightly packed; these pixel-store settings remain in
         // effect after the method returns.
         GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
         GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 1);
         File baseFile = new File(basePath);
         File parent = baseFile.getParentFile();

         try {
            // A bare file name has no parent, so no directory is created.
            if (parent != null) {
               parent.mkdirs();
            }
         } catch (Exception e) {
            throw asException(e);
         }

         int level = 0;

         // Deletes up to 16 files regardless of maxLevel, so files from deeper levels of an
         // earlier dump are also removed. A failed delete is not reported.
         while(true) {
            if (level < 16) {
               File oldFile = new File(basePath + level + strings[25]);

               try {
                  oldFile.delete();
                  ++level;
                  if (entities == null) {
                     break;
                  }

                  if (entities != null) {
                     continue;
                  }
               } catch (Exception e) {
                  throw asException(e);
               }
            }

            // Resets the counter so the write loop starts again at level 0.
            level = 0;
            break;
         }

         while(level <= maxLevel) {
            File levelFile = new File(basePath + level + strings[25]);
            int levelWidth = width >> level;
            int levelHeight = height >> level;
            int pixelCount = levelWidth * levelHeight;
            // The buffer holds one int per pixel of this level only, matching what glGetTexImage
            // writes for it.
            IntBuffer buffer = BufferUtils.createIntBuffer(pixelCount);
            int[] pixels = new int[pixelCount];
            GL11.glGetTexImage(GL11.GL_TEXTURE_2D, level, format, type, buffer);
            buffer.get(pixels);
            BufferedImage image = new BufferedImage(levelWidth, levelHeight, 2);
            image.setRGB(0, 0, levelWidth, levelHeight, pixels, 0, levelWidth);

            try {
               ImageIO.write(image, strings[60], levelFile);
               GameAccess.log(strings[64] + levelFile);
            } catch (Exception e) {
               GameAccess.logError(strings[12] + levelFile);
               GameAccess.logError(e.getClass().getName() + strings[78] + e.getMessage());
            }

            ++level;
            if (entities == null) {
               break;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, including checked exceptions, without
         // wrapping it.
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Probes 17 sizes from 65536 down to 1 and returns the first one the driver reports a nonzero
    * width for, or -1 if none is accepted. It needs a current GL context. When
    * GameAccess.getEntities() returns null, it returns the width reported by the first probe.
    */
   public static int getMaxTextureSize() {
      awa[] entities = GameAccess.getEntities();
      int size = 65536;

      // Probes a proxy texture, halving the size until the driver accepts it.
      while(size > 0) {
         GL11.glTexImage2D(GL11.GL_PROXY_TEXTURE_2D, 0, GL11.GL_RGBA, size, size, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (IntBuffer)null);
         // Reading the error flag clears any error left by a rejected proxy request, so it does
         // not surface in later GL calls.
         GL11.glGetError();
         int acceptedWidth = GL11.glGetTexLevelParameteri(GL11.GL_PROXY_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
         if (entities == null) {
            return acceptedWidth;
         }

         if (acceptedWidth != 0) {
            return size;
         }

         size >>= 1;
         if (entities == null) {
            break;
         }
      }

      return -1;
   }

   /**
    * Returns its argument unchanged, so callers throw the same exception instance.
    */
   private static Exception asException(Exception exception) {
      return exception;
   }

   /**
    * The cast to T is erased at runtime, so any Throwable is thrown without the compiler requiring
    * a throws clause. The method never returns normally; the RuntimeException return type lets
    * callers write throw sneakyThrow(x).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Decodes the string table.
   static {
      // 79 slots match the highest index read elsewhere, strings[78].
      String[] decoded = new String[79];
      int count = 0;
      String encoded = "";
      int encodedLength = "".length();
      // Each entry is stored as a length character followed by that many characters; this is the
      // length of the first entry.
      char chunkLength = '\r';
      int offset = -1;
      decode:
      while (true) {
         // The first source is processed with key 120; the second source switches to key 45.
         int key = 120;
         offset++;
         String chunk = encoded.substring(offset, offset + chunkLength);
         int stage = -1;
         while (true) {
            char[] chars = chunk.toCharArray();
            int length = chars.length;
            int position = 0;
            boolean checkDone = length > 1;
            while (true) {
               if (checkDone) {
                  if (length <= position) {
                     // Interned so that equal entries share one String instance.
                     String value = new String(chars).intern();
                     switch (stage) {
                        case 0:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < encodedLength) {
                              chunkLength = encoded.charAt(offset);
                              break;
                           }

                           // The table and the TEXT_ fields are published only after both sources
                           // have been fully consumed.
                           strings = decoded;
                           TEXT_2 = strings[2];
                           TEXT_62 = strings[62];
                           TEXT_67 = strings[67];
                           TEXT_40 = strings[40];
                           TEXT_19 = strings[19];
                           TEXT_20 = strings[20];
                           TEXT_55 = strings[55];
                           TEXT_70 = strings[70];
                           TEXT_75 = strings[75];
                           TEXT_39 = strings[39];
                           TEXT_0 = strings[0];
                           TEXT_6 = strings[6];
                           TEXT_42 = strings[42];
                           TEXT_35 = strings[35];
                           TEXT_37 = strings[37];
                           TEXT_10 = strings[10];
                           TEXT_11 = strings[11];
                           TEXT_71 = strings[71];
                           TEXT_49 = strings[49];
                           TEXT_48 = strings[48];
                           TEXT_41 = strings[41];
                           TEXT_28 = strings[28];
                           TEXT_14 = strings[14];
                           TEXT_66 = strings[66];
                           TEXT_47 = strings[47];
                           TEXT_53 = strings[53];
                           TEXT_23 = strings[23];
                           TEXT_16 = strings[16];
                           TEXT_27 = strings[27];
                           TEXT_52 = strings[52];
                           TEXT_1 = strings[1];
                           TEXT_57 = strings[57];
                           TEXT_68 = strings[68];
                           TEXT_44 = strings[44];
                           TEXT_36 = strings[36];
                           TEXT_73 = strings[73];
                           TEXT_32 = strings[32];
                           TEXT_34 = strings[34];
                           TEXT_5 = strings[5];
                           TEXT_45 = strings[45];
                           TEXT_56 = strings[56];
                           TEXT_58 = strings[58];
                           TEXT_26 = strings[26];
                           TEXT_77 = strings[77];
                           TEXT_61 = strings[61];
                           TEXT_29 = strings[29];
                           TEXT_74 = strings[74];
                           TEXT_65 = strings[65];
                           TEXT_17 = strings[17];
                           TEXT_50 = strings[50];
                           TEXT_30 = strings[30];
                           TEXT_9 = strings[9];
                           TEXT_72 = strings[72];
                           TEXT_4 = strings[4];
                           TEXT_63 = strings[63];
                           TEXT_3 = strings[3];
                           TEXT_31 = strings[31];
                           TEXT_73_COPY = strings[73];
                           TEXT_24 = strings[24];
                           TEXT_38 = strings[38];
                           TEXT_15 = strings[15];
                           TEXT_46 = strings[46];
                           TEXT_54 = strings[54];
                           TEXT_21 = strings[21];
                           TEXT_69 = strings[69];
                           TEXT_43 = strings[43];
                           TEXT_18 = strings[18];
                           // Last step of class initialization; after this the labelled loop ends.
                           intBuffer = b4.b(256);
                           break decode;
                        default:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < encodedLength) {
                              chunkLength = encoded.charAt(offset);
                              continue decode;
                           }

                           // The first source is exhausted, so the offsets reset and the second
                           // source is read with a starting chunk length of 10.
                           encoded = "";
                           encodedLength = "".length();
                           chunkLength = '\n';
                           offset = -1;
                           break;
                     }

                     key = 45;
                     offset++;
                     chunk = encoded.substring(offset, offset + chunkLength);
                     stage = 0;
                     break;
                  }

                  checkDone = false;
                  continue;
               }

               int mask;
               // The mask cycles through seven values by character position, so position 7 uses
               // the same mask as position 0.
               switch (position % 7) {
                  case 0:
                     mask = 124;
                     break;
                  case 1:
                     mask = 73;
                     break;
                  case 2:
                     mask = 39;
                     break;
                  case 3:
                     mask = 26;
                     break;
                  case 4:
                     mask = 127;
                     break;
                  case 5:
                     mask = 75;
                     break;
                  default:
                     mask = 113;
                     break;
               }

               // XOR with key ^ mask changes each character in place; applying the same key and
               // mask again would restore it.
               chars[position] = (char) (chars[position] ^ (key ^ mask));
               position++;
               checkDone = true;
            }
         }
      }
   }
}
