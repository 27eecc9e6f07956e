package unnamed;

import net.minecraft.bB;
import net.minecraft.client.O;
import net.minecraft.client.aF;
import net.minecraft.client.cU;
import net.minecraft.client.eo;
import net.minecraft.client.hR;
import net.minecraft.client.jf;
import net.minecraft.client.l2;
import net.minecraft.client.n;
import net.minecraft.rU;

import org.lwjgl.opengl.GL11;

public class FrameTimer {
   private static O minecraft;
   private static aF gameSettings;
   private static bB profiler;
   public static boolean enabled;
   public static Stopwatch renderTimer;
   public static Stopwatch chunkTimer;
   public static Stopwatch entityTimer;
   public static Stopwatch tileTimer;
   public static Stopwatch particleTimer;
   public static Stopwatch weatherTimer;
   public static Stopwatch gpuTimer;
   private static long[] frameTimes;
   private static long[] renderSamples;
   private static long[] chunkSamples;
   private static long[] entitySamples;
   private static long[] tileSamples;
   private static long[] particleSamples;
   private static long[] weatherSamples;
   private static long[] gpuSamples;
   private static boolean[] lagFlags;
   private static int frameIndex;
   private static long frameStartNanos;
   private static long overheadNanos;
   private static long sampleStartMillis;
   private static long lastMemory;
   private static long lastCheckMillis;
   private static long prevMemory;
   private static long elapsedMillis;
   private static long memoryDelta;
   private static int fps;
   private static final String[] labels;

   public static boolean checkLagging() {
      rU[] mappings = ReflectiveMethod.getMappings();
      long now = System.currentTimeMillis();
      long memory = usedMemory();
      int collected = 0;
      long current = memory;
      long previous = prevMemory;
      if (mappings == null) {
         if (current < previous) {
            int rate = (int)(memoryDelta / 1000000.0 / (elapsedMillis / 1000.0));
            int result = rate;
            if (mappings == null) {
               if (result > 0) {
                  fps = rate;
               }

               sampleStartMillis = now;
               lastMemory = memory;
               elapsedMillis = 0L;
               memoryDelta = 0L;
               result = 1;
            }

            collected = result;
            if (mappings == null) {
               lastCheckMillis = now;
               prevMemory = memory;
               return collected != 0;
            }
         }

         elapsedMillis = now - sampleStartMillis;
         current = memory;
         previous = lastMemory;
      }

      memoryDelta = current - previous;
      lastCheckMillis = now;
      prevMemory = memory;
      return collected != 0;
   }

   private static long usedMemory() {
      Runtime runtime = Runtime.getRuntime();
      return runtime.totalMemory() - runtime.freeMemory();
   }

   public static void recordFrame() {
      rU[] mappings = ReflectiveMethod.getMappings();
      O client = minecraft;
      if (mappings == null) {
         if (client == null) {
            minecraft = O.b_3();
            gameSettings = minecraft.y;
            client = minecraft;
            profiler = (bB) client.D; // O declares D as an Object
         }
      } else {
         profiler = (bB) client.D; // O declares D as an Object
      }

      boolean active = gameSettings.aw;
      if (mappings == null) {
         scan: {
            if (active) {
               boolean shown = gameSettings.aU;
               if (mappings == null) {
                  if (!shown) {
                     active = gameSettings.b_2;
                     if (mappings != null) {
                        enabled = active;
                        frameStartNanos = -1L;
                        return;
                     }

                     if (!active) {
                        break scan;
                     }
                  }

                  shown = true;
               }

               enabled = shown;
               long now = System.nanoTime();
               long start = frameStartNanos;
               int slot = start < -1L ? -1 : (start == -1L ? 0 : 1);
               if (mappings == null) {
                  if (slot == 0) {
                     frameStartNanos = now;
                     if (mappings == null) {
                        return;
                     }
                  }

                  slot = frameIndex & frameTimes.length - 1;
               }

               int sample = slot;
               ++frameIndex;
               boolean lagging = checkLagging();
               frameTimes[sample] = now - frameStartNanos - overheadNanos;
               renderSamples[sample] = renderTimer.elapsedNanos;
               chunkSamples[sample] = chunkTimer.elapsedNanos;
               entitySamples[sample] = entityTimer.elapsedNanos;
               tileSamples[sample] = tileTimer.elapsedNanos;
               particleSamples[sample] = particleTimer.elapsedNanos;
               weatherSamples[sample] = weatherTimer.elapsedNanos;
               gpuSamples[sample] = gpuTimer.elapsedNanos;
               lagFlags[sample] = lagging;
               Stopwatch.resetTimer(renderTimer);
               Stopwatch.resetTimer(chunkTimer);
               Stopwatch.resetTimer(particleTimer);
               Stopwatch.resetTimer(tileTimer);
               Stopwatch.resetTimer(entityTimer);
               Stopwatch.resetTimer(weatherTimer);
               Stopwatch.resetTimer(gpuTimer);
               frameStartNanos = System.nanoTime();
               if (mappings == null) {
                  return;
               }
            }
         }

         active = false;
      }

      enabled = active;
      frameStartNanos = -1L;
   }

   public static void renderGraph(hR resolution) {
      rU[] mappings = ReflectiveMethod.getMappings();
      aF settings = gameSettings;
      if (mappings == null) {
         if (settings == null) {
            return;
         }

         settings = gameSettings;
      }

      boolean visible = settings.aU;
      check: {
         if (mappings == null) {
            if (visible) {
               break check;
            }

            visible = gameSettings.b_2;
         }

         if (!visible) {
            return;
         }
      }

      long startNanos = System.nanoTime();
      cU.c(256);
      cU.k(5889);
      cU.s();
      cU.y();
      cU.a();
      cU.a(0.0, minecraft.aQ, minecraft.ag, 0.0, 1000.0, 3000.0);
      cU.k(5888);
      cU.s();
      cU.a();
      cU.a(0.0F, 0.0F, -2000.0F);
      GL11.glLineWidth(1.0F);
      cU.h();
      jf tessellator = jf.c();
      n buffer = tessellator.b();
      buffer.a(1, l2.m);
      int index = 0;
      boolean checkBounds;
      if (mappings != null) {
         checkBounds = false;
      } else {
         checkBounds = true;
      }

      while (true) {
         int shade;
         float level;
         if (checkBounds) {
            if (index < frameTimes.length) {
               checkBounds = false;
               continue;
            }

            drawSampleSegment(0, frameTimes.length, 33333333L, 196, 196, 196, minecraft.ag, buffer);
            drawSampleSegment(0, frameTimes.length, 16666666L, 196, 196, 196, minecraft.ag, buffer);
            tessellator.a();
            cU.m();
            index = minecraft.ag - 80;
            shade = minecraft.ag - 160;
            String[] strings = labels;
            minecraft.u.a(strings[0], 2, shade + 1, -8947849);
            minecraft.u.a(strings[4], 1, shade, -3881788);
            minecraft.u.a(strings[2], 2, index + 1, -8947849);
            minecraft.u.a(strings[3], 1, index, -3881788);
            cU.k(5889);
            cU.I();
            cU.k(5888);
            cU.I();
            cU.m();
            level = Client.clamp(1.0F - (float)((System.currentTimeMillis() - sampleStartMillis) / 1000.0), 0.0F, 1.0F);
            int color = (int)(170.0F + level * 85.0F) << 16 | (int)(100.0F + level * 55.0F) << 8 | (int)(10.0F + level * 10.0F);
            int labelX = 512 / resolution.e() + 2;
            int labelY = minecraft.ag / resolution.e() - 8;
            eo.a(labelX - 1, labelY - 1, labelX + 50, labelY + 10, -1605349296);
            minecraft.u.a(" " + fps + strings[1], labelX, labelY, color);
            long elapsed = System.nanoTime() - startNanos;
            if (mappings == null) {
               overheadNanos = elapsed;
               break;
            }
         } else {
            shade = (index - frameIndex & frameTimes.length - 1) * 100 / frameTimes.length;
            shade += 155;
            level = minecraft.ag;
         }

         int marker = lagFlags[index] ? 1 : 0;
         samples: {
            if (mappings == null) {
               if (marker != 0) {
                  drawSampleLine(index, frameTimes[index], shade, shade / 2, 0, level, buffer);
                  if (mappings == null) {
                     break samples;
                  }
               }

               marker = index;
            }

            drawSampleLine(marker, frameTimes[index], shade, shade, shade, level, buffer);
            // Stack the per-section bars on top of each other
            float gpuTop = level - drawSampleLine(index, gpuSamples[index], shade / 2, shade / 2, shade / 2, level, buffer);
            float weatherTop = gpuTop - drawSampleLine(index, weatherSamples[index], 0, shade, 0, gpuTop, buffer);
            float particleTop = weatherTop - drawSampleLine(index, particleSamples[index], shade, shade, 0, weatherTop, buffer);
            float tileTop = particleTop - drawSampleLine(index, tileSamples[index], shade, 0, 0, particleTop, buffer);
            float entityTop = tileTop - drawSampleLine(index, entitySamples[index], shade, 0, shade, tileTop, buffer);
            float chunkTop = entityTop - drawSampleLine(index, chunkSamples[index], 0, 0, shade, entityTop, buffer);
            drawSampleLine(index, renderSamples[index], 0, shade, shade, chunkTop, buffer);
         }

         ++index;
         checkBounds = true;
      }
   }

   // Draws a vertical bar ending at baseY whose height is the sample scaled down; returns that height.
   private static long drawSampleLine(int x, long nanos, int red, int green, int blue, float baseY, n buffer) {
      rU[] mappings = ReflectiveMethod.getMappings();
      long height = nanos / 200000L;
      long result = height;
      if (mappings == null) {
         if (result < 3L) {
            return 0L;
         }

         buffer.a(x + 0.5F, baseY - height + 0.5F, 0.0).a(red, green, blue, 255).a();
         buffer.a(x + 0.5F, baseY + 0.5F, 0.0).a(red, green, blue, 255).a();
         result = height;
      }

      return result;
   }

   // Draws a horizontal reference line at the height of the given duration; returns that height.
   private static long drawSampleSegment(int startX, int endX, long nanos, int red, int green, int blue, float baseY, n buffer) {
      rU[] mappings = ReflectiveMethod.getMappings();
      long height = nanos / 200000L;
      long result = height;
      if (mappings == null) {
         if (result < 3L) {
            return 0L;
         }

         buffer.a(startX + 0.5F, baseY - height + 0.5F, 0.0).a(red, green, blue, 255).a();
         buffer.a(endX + 0.5F, baseY - height + 0.5F, 0.0).a(red, green, blue, 255).a();
         result = height;
      }

      return result;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   // Decodes the string table, then sets up the sample buffers.
   static {
      String[] decoded = new String[5];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String encoded = "";
      int encodedLength = "".length();
      char chunkLength = '\u0002';
      int offset = -1;

      outer:
      while (true) {
         int key = 59;
         ++offset;
         String chunk = encoded.substring(offset, Math.min(offset + chunkLength, encoded.length()));
         int stage = -1;

         while (true) {
            char[] chars = chunk.toCharArray();
            int length = chars.length;

            for (int position = 0; position < length; ++position) {
               int mask;
               switch (position % 7) {
               case 0:
                  mask = 13;
                  break;
               case 1:
                  mask = 118;
                  break;
               case 2:
                  mask = 6;
                  break;
               case 3:
                  mask = 94;
                  break;
               case 4:
                  mask = 123;
                  break;
               case 5:
                  mask = 95;
                  break;
               default:
                  mask = 19;
               }

               chars[position] = (char)(chars[position] ^ (key ^ mask));
            }

            String value = new String(chars).intern();
            switch (stage) {
            case 0:
               decoded[count++] = value;
               if ((offset += chunkLength) < encodedLength) {
                  chunkLength = encoded.charAt(offset);
                  break;
               }

               labels = decoded;
               enabled = false;
               renderTimer = new Stopwatch();
               chunkTimer = new Stopwatch();
               entityTimer = new Stopwatch();
               tileTimer = new Stopwatch();
               particleTimer = new Stopwatch();
               weatherTimer = new Stopwatch();
               gpuTimer = new Stopwatch();
               frameTimes = new long[512];
               renderSamples = new long[512];
               chunkSamples = new long[512];
               entitySamples = new long[512];
               tileSamples = new long[512];
               particleSamples = new long[512];
               weatherSamples = new long[512];
               gpuSamples = new long[512];
               lagFlags = new boolean[512];
               frameIndex = 0;
               frameStartNanos = -1L;
               overheadNanos = 0L;
               sampleStartMillis = System.currentTimeMillis();
               lastMemory = usedMemory();
               lastCheckMillis = sampleStartMillis;
               prevMemory = lastMemory;
               elapsedMillis = 1L;
               memoryDelta = 0L;
               fps = 0;
               break outer;
            default:
               decoded[count++] = value;
               if ((offset += chunkLength) < encodedLength) {
                  chunkLength = encoded.charAt(offset);
                  continue outer;
               }

               encoded = "";
               encodedLength = "".length();
               chunkLength = '\u0002';
               offset = -1;
               break;
            }

            key = 28;
            ++offset;
            chunk = encoded.substring(offset, Math.min(offset + chunkLength, encoded.length()));
            stage = 0;
         }
      }
   }
}
