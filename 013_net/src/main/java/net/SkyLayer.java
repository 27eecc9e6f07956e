/*
 * Reads one sky layer's settings from a Properties object: a texture path, four times of day,
 * blend mode, rotation speed and axis, a set of day indices, a period, weather flags, a biome list
 * and a second range set. matches() resolves the path and checks and completes the times, and it
 * must succeed before the layer is used. Each frame, shouldRender() decides by time of day and day
 * index whether to draw. render() then multiplies a smoothed biome factor, a weather factor and a
 * time-of-day factor into one brightness, and draws six textured faces. Text and integer constants
 * come from static tables built in the class initializer.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.minecraft.Qk;
import net.minecraft.client.BB;
import net.minecraft.client.Br;
import net.minecraft.client.yJ;
import net.minecraft.client.z0;
import net.minecraft.client.zp;
import net.minecraft.d4;
import net.minecraft.xo;
import net.minecraft.zW;
import net.minecraft.Pg;

public class SkyLayer {
   /**
    * Texture path read from the properties. It falls back to the constructor's default, and
    * matches() replaces it with a path resolved against the properties file's base path.
    */
   public String sourcePath = null;
   /**
    * These four times use parseTime's scale, or -1 when absent or invalid. matches() rejects a
    * layer when startTime, endTime or fadeOutEnd is negative, and fills in fadeInEnd when it is
    * negative.
    */
   private int startTime = -1;
   private int endTime = -1;
   private int fadeInEnd = -1;
   private int fadeOutEnd = -1;
   /**
    * Passed unchanged to BlendUtil.setupBlend in render, together with the computed brightness.
    */
   private int blendMode = 1;
   /**
    * When true, render applies the rotation step built from speed and rotationAxis; when false,
    * that step is skipped.
    */
   private boolean useBlend = false;
   /**
    * Rotations per celestial cycle. matches() rejects negative values, and a fractional part adds
    * a per-day offset in render.
    */
   private float speed = 1.0F;
   /**
    * Three components in [-1, 1], stored by parseVector as (z, y, -x) of the configured vector.
    */
   private float[] rotationAxis;
   /**
    * Day indices on which the layer shows; null means every day. shouldRender checks the current
    * day modulo period against it.
    */
   private IntRangeSet texture;
   /**
    * Length of the day cycle used by shouldRender; matches() rejects values of zero or less.
    */
   private int period;
   /**
    * These three flags pick which weather weights getBlendFactor adds: 1 - rain, rain - thunder,
    * and thunder.
    */
   private boolean includeSunrise;
   private boolean includeSunset;
   private boolean includeNight;
   /**
    * Biome filter; null disables biome checks in getBiomeFactor.
    */
   public xo[] biomes;
   /**
    * Range set tested against dimension.P() in getBiomeFactor; null disables that test.
    */
   public IntRangeSet secondaryTexture;
   /**
    * Passed as the second argument when getFadeFactor creates cachedFade.
    */
   private float alpha;
   /**
    * Smoothing state for the biome factor. It is created lazily and dropped by shouldRender when
    * the world changes, so smoothing restarts in each new world.
    */
   private SmoothedValue cachedFade;
   /**
    * Starts at -1 and is public; render passes it to yJ.M before drawing.
    */
   public int displayList;
   /**
    * World seen on the previous shouldRender call, compared by identity to detect a world change.
    */
   private Qk lastWorld;
   /**
    * Shared array used whenever no valid axis is configured. Layers hold this same instance, so it
    * must not be modified.
    */
   public static final float[] DEFAULT_AXIS = new float[]{1.0F, 0.0F, 0.0F};
   private static final String PRELOADED_NAME;
   private static final String PRELOADED_LABEL;
   private static final String PRELOADED_TEXT;
   /**
    * Encoded entries read by decryptString; stringCache holds their decoded forms, filled on first
    * use.
    */
   private static final String[] decryptedStrings;
   private static final String[] stringCache;
   /**
    * Raw values for decryptInt; integerCache holds the decoded Integers by the same index.
    */
   private static final long[] decryptedLongs;
   private static final Integer[] integerCache;

   static {
      try {
         // Each packed chunk is followed by the length of the next one; the second part uses another seed.
         String[] table = new String[42];
         int count = 0;
         String packed = "";
         int packedLength = "".length();
         int chunkLength = 5;
         int seed = 33;
         int pos = -1;
         boolean lastPart = false;
         // The loop ends only after the second packed part is consumed, which is when lastPart is
         // already true.
         while (true) {
            ++pos;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int j = 0;
            do {
               int mask;
               switch (j % 7) {
               case 0:
                  mask = 87;
                  break;
               case 1:
                  mask = 84;
                  break;
               case 2:
                  mask = 109;
                  break;
               case 3:
                  mask = 77;
                  break;
               case 4:
                  mask = 121;
                  break;
               case 5:
                  mask = 36;
                  break;
               default:
                  mask = 120;
               }
               chars[j] = (char)(chars[j] ^ (seed ^ mask));
            } while (++j < chars.length);

            // Interning lets later identity comparisons and shared uses see a single instance per
            // entry.
            table[count++] = new String(chars).intern();
            pos += chunkLength;
            // While data remains, the character at pos gives the length of the next chunk.
            // Otherwise the loop switches to the second part or stops.
            if (pos < packedLength) {
               chunkLength = packed.charAt(pos);
            } else if (lastPart) {
               break;
            } else {
               packed = "";
               packedLength = "".length();
               chunkLength = 11;
               seed = 9;
               pos = -1;
               lastPart = true;
            }
         }

         // The string caches must exist before the three decryptString calls below, which read
         // decryptedStrings and write stringCache.
         decryptedStrings = table;
         stringCache = new String[42];
         PRELOADED_TEXT = decryptString(-31856, -26459);
         PRELOADED_LABEL = decryptString(-31870, -28874);
         PRELOADED_NAME = decryptString(-31848, 8108);

         // Eight big-endian bytes per value, each masked with a fixed long.
         long longMask = 6026619466186395141L;
         // Nine slots, matching integerCache's size, so decryptInt indices stay within both
         // arrays.
         long[] longs = new long[9];
         int longCount = 0;
         String packedLongs = "";
         int packedLongsLength = "".length();
         int offset = 0;
         boolean lastLongPart = false;
         while (true) {
            // Each group of eight characters becomes one long, with the first byte most
            // significant.
            byte[] bytes = packedLongs.substring(offset, offset + 8).getBytes("");
            offset += 8;
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                  | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                  | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            longs[longCount++] = value ^ longMask;
            // When a part is used up, the loop switches to the second part once and then stops
            // after that part ends.
            if (offset >= packedLongsLength) {
               if (lastLongPart) {
                  break;
               }

               packedLongs = "";
               packedLongsLength = "".length();
               offset = 0;
               lastLongPart = true;
            }
         }

         decryptedLongs = longs;
         integerCache = new Integer[9];
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Fills defaults first, then overwrites each setting from props. The values are only parsed
    * here; matches() must still check them and derive fadeInEnd before render or shouldRender give
    * meaningful results. Invalid values fall back to each parser's default, and the parser passes
    * a message to d4.P.
    */
   public SkyLayer(Properties props, String defaultSource) {
      this.rotationAxis = DEFAULT_AXIS;
      this.texture = null;
      this.period = decryptInt(4357, 881125960112979079L);
      this.includeSunrise = true;
      this.includeSunset = false;
      this.includeNight = false;
      this.biomes = null;
      this.secondaryTexture = null;
      this.alpha = 1.0F;
      this.cachedFade = null;
      this.displayList = -1;
      this.lastWorld = null;
      // Used only as a parser for ranges, integers and biomes; it has no other role here.
      ColorProperties config = new ColorProperties(decryptString(-31841, 5111));
      this.sourcePath = props.getProperty(decryptString(-31868, -15522), defaultSource);
      this.startTime = this.parseTime(props.getProperty(decryptString(-31824, -18524)));
      this.endTime = this.parseTime(props.getProperty(decryptString(-31845, 19268)));
      this.fadeInEnd = this.parseTime(props.getProperty(decryptString(-31812, 22300)));
      this.fadeOutEnd = this.parseTime(props.getProperty(decryptString(-31814, -17095)));
      this.blendMode = BlendUtil.parseBlend(props.getProperty(decryptString(-31860, 32052)));
      this.useBlend = this.parseBoolean(props.getProperty(decryptString(-31866, -28040)), true);
      this.speed = this.parseFloat(props.getProperty(decryptString(-31855, -27035)), 1.0F);
      this.rotationAxis = this.parseVector(props.getProperty(decryptString(-31811, 26155)), DEFAULT_AXIS);
      this.texture = config.parseRanges(props.getProperty(decryptString(-31864, -14112)));
      this.period = config.parseInt(props.getProperty(decryptString(-31863, -26380)), decryptInt(23617, 7075475772125016514L));
      // The default here is the same name that is checked for includeSunrise below. A layer with
      // no such property therefore sets only that flag.
      String transitionsStr = props.getProperty(decryptString(-31847, -30915), decryptString(-31872, 23998));
      // Unknown names are dropped by parseNames, so a misspelled entry clears its flag instead of
      // failing the layer.
      List<String> transitions = this.parseNames(transitionsStr);
      this.includeSunrise = transitions.contains(decryptString(-31872, 23998));
      this.includeSunset = transitions.contains(decryptString(-31871, -13415));
      this.includeNight = transitions.contains(decryptString(-31843, 28870));
      this.biomes = config.parseBiomes(props.getProperty(decryptString(-31850, -8377)));
      this.secondaryTexture = config.parseRanges(props.getProperty(decryptString(-31862, 22021)));
      this.alpha = this.parseFloat(props.getProperty(decryptString(-31810, -30566)), 1.0F);
   }

   /**
    * Splits on spaces and keeps only names in the three-entry allowed list, in input order. Each
    * unknown name is passed to d4.P with a message prefix. Duplicates are kept, which is harmless
    * because callers only use contains().
    */
   private List<String> parseNames(String str) {
      List<String> nameList = Arrays.asList(new String[]{decryptString(-31809, -28270), decryptString(-31867, -28616), decryptString(-31813, 80)});
      boolean bypass = Flags.primary() == 0;
      List<String> list = new ArrayList<>();
      String[] prop = d4.E(str, " ");

      for(int i = 0; i < prop.length; ++i) {
         String name = prop[i];
         if (bypass) {
            break;
         }

         if (nameList.contains(name)) {
            list.add(name);
         } else {
            d4.P(decryptString(-31849, -6623) + name);
         }
      }

      return list;
   }

   /**
    * Converts a two-part hour/minute string into the time scale used by the other time fields. A
    * null or malformed input returns -1, which matches() treats as missing. Bounds are checked
    * before the hour shift, so out-of-range parts never reach the arithmetic.
    */
   private int parseTime(String str) {
      boolean bypass = Flags.primary() == 0;
      if (!bypass && str == null) {
         return -1;
      }

      String[] timePart = d4.E(str, "");
      if (!bypass && timePart.length != 2) {
         d4.P(decryptString(-31852, 12529) + str);
         return -1;
      }

      String hourStr = timePart[0];
      String minStr = timePart[1];
      int hourInt = d4.m(hourStr, -1);
      int minInt = d4.m(minStr, -1);
      if (bypass) {
         return hourInt;
      }

      if (hourInt < 0 || hourInt > decryptInt(5578, 2763696980567373901L) || minInt < 0 || minInt > decryptInt(6001, 9068060860076866289L)) {
         d4.P(decryptString(-31842, 31637) + str);
         return -1;
      }

      // After the shift, a negative hour wraps back by 24, which keeps the hour in 0..23 as long
      // as the shift is below 24.
      hourInt -= decryptInt(11784, 2988025941613806473L);
      if (hourInt < 0) {
         hourInt += 24;
      }

      // Minutes scale to thousandths of an hour and are truncated. For example, 30 minutes gives
      // (int)(30 / 60.0 * 1000) = 500, added to the scaled hour.
      int timeVal = hourInt * decryptInt(23220, 5761243623710127934L) + (int)((double)minInt / 60.0 * 1000.0);
      return timeVal;
   }

   /**
    * Case-insensitive match against two fixed words. A null input returns defaultValue silently.
    * Any other text also returns defaultValue, after passing a message to d4.P.
    */
   private boolean parseBoolean(String str, boolean defaultValue) {
      boolean bypass = Flags.secondary() != 0;
      if (bypass) {
         return str.equals(decryptString(-31815, 31881));
      }

      if (str == null) {
         return defaultValue;
      } else if (str.toLowerCase().equals(decryptString(-31815, 31881))) {
         return true;
      } else if (str.toLowerCase().equals(decryptString(-31846, -27842))) {
         return false;
      } else {
         d4.P(decryptString(-31854, -7048) + str);
         return defaultValue;
      }
   }

   /**
    * Float.MIN_VALUE acts as the "could not parse" result of d4.T. A real input equal to that tiny
    * positive value is therefore treated as invalid.
    */
   private float parseFloat(String str, float defaultValue) {
      boolean bypass = Flags.primary() == 0;
      if (!bypass && str == null) {
         return defaultValue;
      } else {
         float minInt = d4.T(str, Float.MIN_VALUE);
         if (bypass || minInt != Float.MIN_VALUE) {
            return minInt;
         } else {
            d4.P(decryptString(-31844, 6406) + str);
            return defaultValue;
         }
      }
   }

   /**
    * Needs exactly three space-separated numbers, each in [-1, 1] and not all close to zero. Any
    * failure returns defaultValue unchanged after a message to d4.P.
    */
   private float[] parseVector(String str, float[] defaultValue) {
      boolean bypass = Flags.secondary() != 0;
      if (!bypass && str == null) {
         return defaultValue;
      }

      String[] strs = d4.E(str, " ");
      if (!bypass && strs.length != 3) {
         d4.P(decryptString(-31858, 29970) + str);
         return defaultValue;
      }

      float[] val = new float[strs.length];

      for(int i = 0; i < strs.length; ++i) {
         val[i] = d4.T(strs[i], Float.MIN_VALUE);
         if (bypass) {
            break;
         }

         if (val[i] == Float.MIN_VALUE) {
            d4.P(decryptString(-31816, 10891) + str);
            return defaultValue;
         }

         if (val[i] < -1.0F || val[i] > 1.0F) {
            d4.P(decryptString(-31861, 21069) + str);
            return defaultValue;
         }
      }

      float lengthSq = val[0] * val[0] + val[1] * val[1] + val[2] * val[2];
      if (bypass) {
         // the result size comes from the length comparison on this path
         float[] sized = new float[lengthSq < 1.0E-5F ? -1 : (lengthSq == 1.0E-5F ? 0 : 1)];
         sized[0] = val[2];
         sized[1] = val[1];
         sized[2] = -val[0];
         return sized;
      }

      // A squared length under 1e-5 means every component is close to zero. Such a vector gives no
      // usable direction, so it is rejected.
      if (lengthSq < 1.0E-5F) {
         d4.P(decryptString(-31851, -13407) + str);
         return defaultValue;
      } else {
         // Components are reordered to (z, y, -x). For example, input "1 0 0" is stored as {0, 0,
         // -1}.
         float[] rotated = new float[]{val[2], val[1], -val[0]};
         return rotated;
      }
   }

   /**
    * Validates the layer and completes its settings; a false result means the layer is unusable.
    * It mutates sourcePath and possibly fadeInEnd, so calling it a second time resolves the path
    * again against the base path.
    */
   public boolean matches(String path) {
      boolean bypass = Flags.secondary() != 0;
      if (bypass) {
         return (this.startTime & 1) != 0;
      }

      if (this.sourcePath == null) {
         d4.P(decryptString(-31853, -30700) + path);
         return false;
      }

      // The path is resolved against the directory of the given properties path, so relative
      // texture names follow the properties file.
      this.sourcePath = StringUtils2.resolvePath(this.sourcePath, StringUtils2.getBasePath(path));
      if (this.startTime < 0 || this.endTime < 0 || this.fadeOutEnd < 0) {
         d4.P(decryptString(-31865, 10198));
         return false;
      }

      // Fade-in length, wrapped into one day so that a window crossing the day boundary stays
      // positive.
      int startEndDiff = this.parseTimeWrap(this.endTime - this.startTime);
      // With no fadeInEnd configured, the fade-out gets the same length as the fade-in and ends at
      // fadeOutEnd. For example, start 1000, end 3000 and fadeOutEnd 9000 give a span of 2000 and
      // a fadeInEnd of 7000.
      if (this.fadeInEnd < 0) {
         this.fadeInEnd = this.parseTimeWrap(this.fadeOutEnd - startEndDiff);
         // If the derived point falls inside the fade-in window, the full-brightness phase would
         // be inverted, so it is clamped to endTime.
         if (this.inRange(this.fadeInEnd, this.startTime, this.endTime)) {
            this.fadeInEnd = this.endTime;
         }
      }

      // The four wrapped gaps go around the cycle once when the times are in order. In the example
      // above they are 2000 + 4000 + 2000 + 16000 = 24000. Times out of order add an extra 24000,
      // and the comparison below rejects that.
      int phase = startEndDiff + this.parseTimeWrap(this.fadeInEnd - this.endTime) + this.parseTimeWrap(this.fadeOutEnd - this.fadeInEnd) + this.parseTimeWrap(this.startTime - this.fadeOutEnd);
      if (phase != decryptInt(30212, 5498828367774800770L)) {
         d4.P(decryptString(-31869, -24633) + phase);
         return false;
      }

      if (this.speed < 0.0F) {
         d4.P(decryptString(-31859, -27039) + this.speed);
         return false;
      }

      if (this.period <= 0) {
         d4.P(decryptString(-31857, -941) + this.period);
         return false;
      } else {
         return true;
      }
   }

   /**
    * For inputs below 24000, the result is the input modulo 24000 in [0, 24000). For example,
    * -8000 becomes 16000 and 7000 stays 7000. Steps of 24000 are first subtracted while the value
    * is at or above the constant, then added while it is negative.
    */
   private int parseTimeWrap(int time) {
      boolean bypass = Flags.primary() == 0;

      do {
         if (time < decryptInt(22892, 1621349320340108520L)) {
            while(time < 0) {
               time += 24000;
               if (bypass) {
                  break;
               }
            }

            return time;
         }

         time -= 24000;
      } while(!bypass);

      return time;
   }

   /**
    * Draws the layer once. The three factors are computed before any drawing, so a layer that is
    * fully faded out costs no draw calls. getFadeFactor advances its smoothing state on each call,
    * even when nothing is drawn.
    */
   public void render(Qk world, int time, float celestialAngle, float rainStrength, float thunderStrength) {
      boolean bypass = Flags.primary() == 0;
      float fade = this.getFadeFactor(world);
      float blendFactor = this.getBlendFactor(rainStrength, thunderStrength);
      float timeFactor = this.getTimeFactor(time);
      // The product of the three factors is passed to d4.w with bounds 0 and 1. For example, fade
      // 1, weather 0.8 and time 0.5 give 0.4.
      float brightness = d4.w(fade * blendFactor * timeFactor, 0.0F, 1.0F);
      if (bypass) {
         if (brightness != 1.0E-4F) {
            yJ.F(this.speed, (float)Math.round(this.speed), this.rotationAxis[1], this.rotationAxis[2]);
         }
      } else {
         // Anything at or below 1e-4 brightness is skipped entirely, including the calls before
         // the faces.
         if (!(brightness >= 1.0E-4F)) {
            return;
         }

         yJ.M(this.displayList);
         BlendUtil.setupBlend(this.blendMode, brightness);
         yJ.L();
         if (this.useBlend) {
            float speedInt = 0.0F;
            // A non-integer speed adds a per-day offset: whole days since the shifted day start,
            // times the fractional speed, modulo 1. For speed 1.5 and world.Q() = 10000, (28000 /
            // 24000) = 1 gives 0.5, so each day starts half a turn further on.
            if (this.speed != (float)Math.round(this.speed)) {
               speedInt = (float)((double)((world.Q() + 18000L) / 24000L) * (double)(this.speed % 1.0F) % 1.0);
            }

            // Converts fractions of a turn into degrees. For example, offset 0.5, celestialAngle
            // 0.25 and speed 1.5 give 360 * (0.5 + 0.375) = 315.
            speedInt = 360.0F * (speedInt + celestialAngle * this.speed);
            yJ.F(speedInt, this.rotationAxis[0], this.rotationAxis[1], this.rotationAxis[2]);
         }
      }

      // Draws all six faces in the order 4, 1, 0, 5, 2, 3. The yJ calls between them must stay
      // paired and in this order, since each face depends on the state left by the calls before
      // it.
      zp tessellator = zp.D();
      yJ.F(90.0F, 1.0F, 0.0F, 0.0F);
      yJ.F(-90.0F, 0.0F, 0.0F, 1.0F);
      this.drawFace(tessellator, 4);
      yJ.L();
      yJ.F(90.0F, 1.0F, 0.0F, 0.0F);
      this.drawFace(tessellator, 1);
      yJ.P();
      yJ.L();
      yJ.F(-90.0F, 1.0F, 0.0F, 0.0F);
      this.drawFace(tessellator, 0);
      yJ.P();
      yJ.F(90.0F, 0.0F, 0.0F, 1.0F);
      this.drawFace(tessellator, 5);
      yJ.F(90.0F, 0.0F, 0.0F, 1.0F);
      this.drawFace(tessellator, 2);
      yJ.F(90.0F, 0.0F, 0.0F, 1.0F);
      this.drawFace(tessellator, 3);
      yJ.P();
   }

   /**
    * Returns 1 when neither filter is configured. Otherwise the 0-or-1 biome result is passed
    * through cachedFade, so changes fade in over several frames instead of switching at once.
    */
   private float getFadeFactor(Qk world) {
      boolean bypass = Flags.secondary() != 0;
      if (!bypass && this.biomes == null && this.secondaryTexture == null) {
         return 1.0F;
      } else {
         float biomeFactor = this.getBiomeFactor(world);
         if (!bypass && this.cachedFade == null) {
            this.cachedFade = new SmoothedValue(biomeFactor, this.alpha);
         }

         return this.cachedFade.getSmoothValue(biomeFactor);
      }
   }

   /**
    * Returns 0 or 1. It returns 0 when z0.K7().g() yields null, when the biome at dimension is
    * null or not in biomes, or when dimension.P() is outside secondaryTexture. A filter that is
    * not configured is not checked.
    */
   private float getBiomeFactor(Qk world) {
      boolean bypass = Flags.secondary() != 0;
      zW worldProvider = z0.K7().g();
      if (!bypass && worldProvider == null) {
         return 0.0F;
      } else {
         Pg dimension = worldProvider.V();
         if (!bypass) {
            if (this.biomes != null) {
               xo biomeGenBase = world.w(dimension);
               if (biomeGenBase == null) {
                  return 0.0F;
               }

               if (!Matchers.matchesBiome(biomeGenBase, this.biomes)) {
                  return 0.0F;
               }
            }

            if (this.secondaryTexture == null) {
               return 1.0F;
            }
         }

         if (!this.secondaryTexture.isInRange(dimension.P())) {
            return 0.0F;
         }

         return 1.0F;
      }
   }

   /**
    * Adds the weights for the enabled flags and then clamps the sum to [0, 1]. For example, rain
    * 0.6 and thunder 0.2 with the first two flags set give (1 - 0.6) + (0.6 - 0.2) = 0.8.
    */
   private float getBlendFactor(float rainStrength, float thunderStrength) {
      boolean bypass = Flags.secondary() != 0;
      float sunAngle = 1.0F - rainStrength;
      float rainOnly = rainStrength - thunderStrength;
      float blend = 0.0F;
      if (bypass) {
         if (this.includeSunrise) {
            blend += thunderStrength;
         }
      } else {
         if (this.includeSunrise) {
            blend += sunAngle;
         }

         if (this.includeSunset) {
            blend += rainOnly;
         }

         if (this.includeNight) {
            blend += thunderStrength;
         }
      }

      return MathUtil.clamp(blend, 0.0F, 1.0F);
   }

   /**
    * Gives a trapezoid over the day: a linear rise from startTime to endTime, 1 until fadeInEnd, a
    * linear fall to fadeOutEnd, and 0 elsewhere. All windows wrap across the day boundary through
    * inRange and parseTimeWrap.
    */
   private float getTimeFactor(int time) {
      boolean bypass = Flags.secondary() != 0;
      boolean inFadeIn = this.inRange(time, this.startTime, this.endTime);
      if (bypass) {
         // this path divides by the result of the first range test
         return 1.0F - (float)this.parseTimeWrap(time - this.fadeInEnd) / (inFadeIn ? 1 : 0);
      }

      if (inFadeIn) {
         // Fraction of the rise elapsed. For example, start 1000, end 3000 and time 2000 give 1000
         // / 2000 = 0.5.
         int envelopeLength = this.parseTimeWrap(this.endTime - this.startTime);
         int timeEnvelope = this.parseTimeWrap(time - this.startTime);
         return (float)timeEnvelope / (float)envelopeLength;
      } else if (this.inRange(time, this.endTime, this.fadeInEnd)) {
         return 1.0F;
      } else if (!this.inRange(time, this.fadeInEnd, this.fadeOutEnd)) {
         return 0.0F;
      } else {
         // Mirror of the rise. Using the example times, 8000 between fadeInEnd 7000 and fadeOutEnd
         // 9000 gives 1 - 1000 / 2000 = 0.5.
         int envelopeLength = this.parseTimeWrap(this.fadeOutEnd - this.fadeInEnd);
         int timeEnvelope = this.parseTimeWrap(time - this.fadeInEnd);
         return 1.0F - (float)timeEnvelope / (float)envelopeLength;
      }
   }

   /**
    * Emits one quad at y = -100, spanning x and z from -100 to 100. The face index picks a cell in
    * a three-column, two-row texture layout. For example, i = 4 gives u = 1/3 and v = (4 / 3) /
    * 2.0 = 0.5. The integer division runs first, so indices 0..2 use the top row and 3..5 the
    * bottom row.
    */
   private void drawFace(zp tess, int i) {
      Br worldRenderer = tess.o();
      double u = i % 3 / 3.0;
      double v = i / 3 / 2.0;
      worldRenderer.u(decryptInt(16209, 1861407665969107668L), BB.I);
      worldRenderer.i(-100.0, -100.0, -100.0).R(u, v).X();
      worldRenderer.i(-100.0, -100.0, 100.0).R(u, v + 0.5).X();
      worldRenderer.i(100.0, -100.0, 100.0).R(u + 0.3333333333333333, v + 0.5).X();
      worldRenderer.i(100.0, -100.0, -100.0).R(u + 0.3333333333333333, v).X();
      tess.E();
   }

   /**
    * Called before render each frame. It resets the smoothing on a world change, so it must run on
    * every frame that might draw. It hides the layer between fadeOutEnd and startTime, and
    * otherwise limits it to the days listed in texture.
    */
   public boolean shouldRender(Qk world, int timeOfDay) {
      boolean bypass = Flags.primary() == 0;
      if (bypass) {
         this.cachedFade = null;
      } else if (world != this.lastWorld) {
         this.lastWorld = world;
         this.cachedFade = null;
      }

      // Between fadeOutEnd and startTime the time factor would be 0 anyway, so this returns early
      // and skips the day check.
      if (!bypass && this.inRange(timeOfDay, this.fadeOutEnd, this.startTime)) {
         return false;
      } else if (this.texture == null) {
         return true;
      } else {
         // Time since startTime on the value from world.Q(). Whole periods are added while it is
         // negative, so the day index below is never negative.
         long worldTime = world.Q() - (long)this.startTime;
         while (worldTime < 0L) {
            worldTime += (long)(decryptInt(30212, 5498828367774800770L) * this.period);
            if (bypass) {
               return true;
            }
         }

         // Day number modulo the period. For example, with period 3, a value of 100000 gives day
         // 4, and 4 % 3 = 1, which is then tested against texture.
         int day = (int)(worldTime / 24000L) % this.period;
         return this.texture.isInRange(day);
      }
   }

   /**
    * Inclusive range test on a circular day. When start is greater than end, the window wraps past
    * the end of the day. For example, start 22000 and end 2000 contain both 23000 and 1000 but not
    * 12000.
    */
   private boolean inRange(int val, int start, int end) {
      boolean bypass = Flags.secondary() != 0;
      if (bypass) {
         return start >= end || (val & 1) != 0;
      }

      if (start <= end) {
         if (val < start) {
            return false;
         }

         if (val > end) {
            return false;
         }

         return true;
      } else {
         return val >= start || val <= end;
      }
   }

   @Override
   public String toString() {
      // Debug form: the path followed by the four time fields, so the values matches() derived can
      // be checked.
      return this.sourcePath + decryptString(-31823, 25184) + this.startTime + "" + this.endTime + " " + this.fadeInEnd + "" + this.fadeOutEnd;
   }

   /**
    * Decodes table entry (id ^ 0xffff8398) & 0xffff once and caches it by index. The first
    * character selects a mask that is subtracted, modulo 256, from each of the two low bytes of
    * key. Those two values then XOR the even and odd characters, and each is rotated and mixed
    * with the character it just produced.
    */
   private static String decryptString(int id, int key) {
      int index = (id ^ 0xffff8398) & 0xffff;
      if (stringCache[index] == null) {
         char[] chars = decryptedStrings[index].toCharArray();
         int mask;
         switch(chars[0] & 0xff) {
         case 0:
            mask = 34;
            break;
         case 1:
            mask = 130;
            break;
         case 2:
            mask = 18;
            break;
         case 3:
            mask = 227;
            break;
         case 4:
            mask = 202;
            break;
         case 5:
            mask = 3;
            break;
         case 6:
            mask = 181;
            break;
         case 7:
            mask = 93;
            break;
         case 8:
            mask = 41;
            break;
         case 9:
            mask = 28;
            break;
         case 10:
            mask = 98;
            break;
         case 11:
            mask = 57;
            break;
         case 12:
            mask = 157;
            break;
         case 13:
            mask = 31;
            break;
         case 14:
            mask = 249;
            break;
         case 15:
            mask = 225;
            break;
         case 16:
            mask = 212;
            break;
         case 17:
            mask = 143;
            break;
         case 18:
            mask = 94;
            break;
         case 19:
            mask = 173;
            break;
         case 20:
            mask = 178;
            break;
         case 21:
            mask = 240;
            break;
         case 22:
            mask = 190;
            break;
         case 23:
            mask = 54;
            break;
         case 24:
            mask = 53;
            break;
         case 25:
            mask = 250;
            break;
         case 26:
            mask = 163;
            break;
         case 27:
            mask = 84;
            break;
         case 28:
            mask = 169;
            break;
         case 29:
            mask = 247;
            break;
         case 30:
            mask = 75;
            break;
         case 31:
            mask = 226;
            break;
         case 32:
            mask = 155;
            break;
         case 33:
            mask = 87;
            break;
         case 34:
            mask = 13;
            break;
         case 35:
            mask = 72;
            break;
         case 36:
            mask = 131;
            break;
         case 37:
            mask = 245;
            break;
         case 38:
            mask = 27;
            break;
         case 39:
            mask = 197;
            break;
         case 40:
            mask = 11;
            break;
         case 41:
            mask = 104;
            break;
         case 42:
            mask = 83;
            break;
         case 43:
            mask = 66;
            break;
         case 44:
            mask = 179;
            break;
         case 45:
            mask = 186;
            break;
         case 46:
            mask = 64;
            break;
         case 47:
            mask = 25;
            break;
         case 48:
            mask = 92;
            break;
         case 49:
            mask = 121;
            break;
         case 50:
            mask = 144;
            break;
         case 51:
            mask = 161;
            break;
         case 52:
            mask = 119;
            break;
         case 53:
            mask = 209;
            break;
         case 54:
            mask = 254;
            break;
         case 55:
            mask = 224;
            break;
         case 56:
            mask = 232;
            break;
         case 57:
            mask = 182;
            break;
         case 58:
            mask = 126;
            break;
         case 59:
            mask = 171;
            break;
         case 60:
            mask = 158;
            break;
         case 61:
            mask = 44;
            break;
         case 62:
            mask = 203;
            break;
         case 63:
            mask = 19;
            break;
         case 64:
            mask = 96;
            break;
         case 65:
            mask = 102;
            break;
         case 66:
            mask = 145;
            break;
         case 67:
            mask = 152;
            break;
         case 68:
            mask = 133;
            break;
         case 69:
            mask = 65;
            break;
         case 70:
            mask = 211;
            break;
         case 71:
            mask = 4;
            break;
         case 72:
            mask = 153;
            break;
         case 73:
            mask = 184;
            break;
         case 74:
            mask = 198;
            break;
         case 75:
            mask = 185;
            break;
         case 76:
            mask = 9;
            break;
         case 77:
            mask = 180;
            break;
         case 78:
            mask = 113;
            break;
         case 79:
            mask = 242;
            break;
         case 80:
            mask = 159;
            break;
         case 81:
            mask = 20;
            break;
         case 82:
            mask = 167;
            break;
         case 83:
            mask = 78;
            break;
         case 84:
            mask = 176;
            break;
         case 85:
            mask = 244;
            break;
         case 86:
            mask = 219;
            break;
         case 87:
            mask = 114;
            break;
         case 88:
            mask = 14;
            break;
         case 89:
            mask = 234;
            break;
         case 90:
            mask = 1;
            break;
         case 91:
            mask = 200;
            break;
         case 92:
            mask = 129;
            break;
         case 93:
            mask = 253;
            break;
         case 94:
            mask = 137;
            break;
         case 95:
            mask = 76;
            break;
         case 96:
            mask = 165;
            break;
         case 97:
            mask = 233;
            break;
         case 98:
            mask = 154;
            break;
         case 99:
            mask = 32;
            break;
         case 100:
            mask = 97;
            break;
         case 101:
            mask = 46;
            break;
         case 102:
            mask = 100;
            break;
         case 103:
            mask = 17;
            break;
         case 104:
            mask = 237;
            break;
         case 105:
            mask = 56;
            break;
         case 106:
            mask = 206;
            break;
         case 107:
            mask = 118;
            break;
         case 108:
            mask = 228;
            break;
         case 109:
            mask = 0;
            break;
         case 110:
            mask = 40;
            break;
         case 111:
            mask = 175;
            break;
         case 112:
            mask = 252;
            break;
         case 113:
            mask = 164;
            break;
         case 114:
            mask = 36;
            break;
         case 115:
            mask = 135;
            break;
         case 116:
            mask = 149;
            break;
         case 117:
            mask = 42;
            break;
         case 118:
            mask = 220;
            break;
         case 119:
            mask = 15;
            break;
         case 120:
            mask = 80;
            break;
         case 121:
            mask = 148;
            break;
         case 122:
            mask = 112;
            break;
         case 123:
            mask = 33;
            break;
         case 124:
            mask = 69;
            break;
         case 125:
            mask = 58;
            break;
         case 126:
            mask = 194;
            break;
         case 127:
            mask = 89;
            break;
         case 128:
            mask = 127;
            break;
         case 129:
            mask = 243;
            break;
         case 130:
            mask = 142;
            break;
         case 131:
            mask = 139;
            break;
         case 132:
            mask = 37;
            break;
         case 133:
            mask = 172;
            break;
         case 134:
            mask = 85;
            break;
         case 135:
            mask = 16;
            break;
         case 136:
            mask = 49;
            break;
         case 137:
            mask = 74;
            break;
         case 138:
            mask = 35;
            break;
         case 139:
            mask = 77;
            break;
         case 140:
            mask = 68;
            break;
         case 141:
            mask = 246;
            break;
         case 142:
            mask = 38;
            break;
         case 143:
            mask = 79;
            break;
         case 144:
            mask = 223;
            break;
         case 145:
            mask = 238;
            break;
         case 146:
            mask = 106;
            break;
         case 147:
            mask = 101;
            break;
         case 148:
            mask = 63;
            break;
         case 149:
            mask = 235;
            break;
         case 150:
            mask = 124;
            break;
         case 151:
            mask = 183;
            break;
         case 152:
            mask = 230;
            break;
         case 153:
            mask = 201;
            break;
         case 154:
            mask = 62;
            break;
         case 155:
            mask = 52;
            break;
         case 156:
            mask = 204;
            break;
         case 157:
            mask = 22;
            break;
         case 158:
            mask = 23;
            break;
         case 159:
            mask = 210;
            break;
         case 160:
            mask = 192;
            break;
         case 161:
            mask = 67;
            break;
         case 162:
            mask = 125;
            break;
         case 163:
            mask = 217;
            break;
         case 164:
            mask = 47;
            break;
         case 165:
            mask = 199;
            break;
         case 166:
            mask = 221;
            break;
         case 167:
            mask = 86;
            break;
         case 168:
            mask = 236;
            break;
         case 169:
            mask = 12;
            break;
         case 170:
            mask = 90;
            break;
         case 171:
            mask = 60;
            break;
         case 172:
            mask = 166;
            break;
         case 173:
            mask = 189;
            break;
         case 174:
            mask = 91;
            break;
         case 175:
            mask = 45;
            break;
         case 176:
            mask = 222;
            break;
         case 177:
            mask = 88;
            break;
         case 178:
            mask = 231;
            break;
         case 179:
            mask = 117;
            break;
         case 180:
            mask = 213;
            break;
         case 181:
            mask = 21;
            break;
         case 182:
            mask = 61;
            break;
         case 183:
            mask = 128;
            break;
         case 184:
            mask = 229;
            break;
         case 185:
            mask = 110;
            break;
         case 186:
            mask = 208;
            break;
         case 187:
            mask = 255;
            break;
         case 188:
            mask = 205;
            break;
         case 189:
            mask = 187;
            break;
         case 190:
            mask = 132;
            break;
         case 191:
            mask = 39;
            break;
         case 192:
            mask = 71;
            break;
         case 193:
            mask = 134;
            break;
         case 194:
            mask = 140;
            break;
         case 195:
            mask = 115;
            break;
         case 196:
            mask = 50;
            break;
         case 197:
            mask = 241;
            break;
         case 198:
            mask = 214;
            break;
         case 199:
            mask = 7;
            break;
         case 200:
            mask = 55;
            break;
         case 201:
            mask = 138;
            break;
         case 202:
            mask = 29;
            break;
         case 203:
            mask = 2;
            break;
         case 204:
            mask = 81;
            break;
         case 205:
            mask = 170;
            break;
         case 206:
            mask = 196;
            break;
         case 207:
            mask = 30;
            break;
         case 208:
            mask = 160;
            break;
         case 209:
            mask = 207;
            break;
         case 210:
            mask = 95;
            break;
         case 211:
            mask = 150;
            break;
         case 212:
            mask = 168;
            break;
         case 213:
            mask = 10;
            break;
         case 214:
            mask = 24;
            break;
         case 215:
            mask = 107;
            break;
         case 216:
            mask = 248;
            break;
         case 217:
            mask = 51;
            break;
         case 218:
            mask = 122;
            break;
         case 219:
            mask = 116;
            break;
         case 220:
            mask = 141;
            break;
         case 221:
            mask = 111;
            break;
         case 222:
            mask = 6;
            break;
         case 223:
            mask = 136;
            break;
         case 224:
            mask = 174;
            break;
         case 225:
            mask = 147;
            break;
         case 226:
            mask = 162;
            break;
         case 227:
            mask = 109;
            break;
         case 228:
            mask = 177;
            break;
         case 229:
            mask = 216;
            break;
         case 230:
            mask = 193;
            break;
         case 231:
            mask = 146;
            break;
         case 232:
            mask = 82;
            break;
         case 233:
            mask = 73;
            break;
         case 234:
            mask = 108;
            break;
         case 235:
            mask = 188;
            break;
         case 236:
            mask = 218;
            break;
         case 237:
            mask = 215;
            break;
         case 238:
            mask = 99;
            break;
         case 239:
            mask = 105;
            break;
         case 240:
            mask = 43;
            break;
         case 241:
            mask = 5;
            break;
         case 242:
            mask = 120;
            break;
         case 243:
            mask = 103;
            break;
         case 244:
            mask = 70;
            break;
         case 245:
            mask = 48;
            break;
         case 246:
            mask = 191;
            break;
         case 247:
            mask = 239;
            break;
         case 248:
            mask = 151;
            break;
         case 249:
            mask = 59;
            break;
         case 250:
            mask = 251;
            break;
         case 251:
            mask = 123;
            break;
         case 252:
            mask = 156;
            break;
         case 253:
            mask = 195;
            break;
         case 254:
            mask = 8;
            break;
         default:
            mask = 26;
         }

         // A negative difference is brought back into 0..255, so the running keys always stay
         // single bytes.
         int even = (key & 0xff) - mask;
         if (even < 0) {
            even += 256;
         }

         int odd = ((key & 0xffff) >>> 8) - mask;
         if (odd < 0) {
            odd += 256;
         }

         for(int i = 0; i < chars.length; ++i) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ even);
               even = ((even >>> 3 | even << 5) ^ chars[i]) & 0xff;
            } else {
               chars[i] = (char)(chars[i] ^ odd);
               odd = ((odd >>> 3 | odd << 5) ^ chars[i]) & 0xff;
            }
         }

         // Interned and stored, so later calls with the same index return the same instance
         // without decoding again.
         stringCache[index] = new String(chars).intern();
      }

      return stringCache[index];
   }

   /**
    * The index comes from id, the low 15 bits of key and a fixed constant, and it must land within
    * the nine cached slots. The value is the stored long XOR key, truncated to int and then boxed
    * and cached.
    */
   private static int decryptInt(int id, long key) {
      int index = id ^ (int)(key & 0x7fffL) ^ 0x2d82;
      if (integerCache[index] == null) {
         integerCache[index] = new Integer((int)(decryptedLongs[index] ^ key));
      }

      return integerCache[index].intValue();
   }

   /**
    * Declared to return RuntimeException, so callers can write "throw rethrow(t)" and satisfy the
    * compiler. The unchecked cast lets checked exceptions pass through without being wrapped or
    * declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
