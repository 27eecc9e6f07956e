/*
 * Finds the highest occupied vertical section in a square of chunks around an entity, spreading
 * the work over four calls. When PanelLayoutState gives a key, findOpenColumn scans one quadrant
 * per call, carries the running maximum in cachedMin, and returns the previous full cycle's total
 * from savedMin until the fourth call completes a new one. The cycle restarts when the world or
 * the entity's chunk changes, or after clearCachedWorld. Constants come from a table decoded in
 * the static initialiser and read through Value, which also builds the facing lookup tables.
 */
package net;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.E3;
import net.minecraft.Q6;
import net.minecraft.Qa;
import net.minecraft.Qk;
import net.minecraft.jk;
import net.minecraft.zW;

public class BlockScanner {

   public static final int VALUE_COUNT;
   /**
    * Indexed by bitmask; each entry lists the facings whose ordinal bit is set in that index, in
    * E3.VALUES order.
    */
   public static final E3[][] directionSets;
   /**
    * Same layout as directionSets, but a facing is listed when the bit of its s() is set instead
    * of its own.
    */
   public static final E3[][] inverseDirectionSets;
   private static final long[] encodedValues;
   private static final Integer[] valueCache;
   /**
    * Which quadrant the next keyed call scans, always 0 to 3 because every update is taken modulo
    * 4.
    */
   private static int phase;
   /**
    * Running highest section index within the current cycle; -1 means nothing has been found yet.
    */
   private static int cachedMin;
   /**
    * Highest section index from the last completed cycle, returned by phases 0 to 2.
    */
   private static int savedMin;
   /**
    * The world and chunk centre of the current cycle; a change to any of them restarts the scan at
    * phase 0.
    */
   private static Qk cachedWorld;
   private static int cachedX;
   private static int cachedZ;


   public static int findOpenColumn(Qk world, zW entity, int radius) {
      String key = PanelLayoutState.getKey();
      // Shifting right by 4 divides by 16 rounding down, turning a block coordinate into a chunk
      // or section index.
      int chunkX = Qa.V(entity.j) >> 4;
      int sectionY = Qa.V(entity.r) >> 4;
      int chunkZ = Qa.V(entity.S) >> 4;
      net.minecraft.DO centerChunk = world.q(chunkX, chunkZ);
      int minX = chunkX - radius;
      int maxX = chunkX + radius;
      int minZ = chunkZ - radius;
      int maxZ = chunkZ + radius;
      if(key == null) {
         // without a key only the cache is updated and no chunk is scanned
         cachedWorld = world;
         cachedX = chunkX;
         cachedZ = chunkZ;
         cachedMin = phase < maxX ? minZ : phase;
         int result = phase;
         phase = (phase + 1) % 4;
         // Returns the phase before the increment times 16, so successive keyless calls yield 0,
         // 16, 32, 48 and then repeat.
         return result << 4;
      }

      if(world != cachedWorld || chunkX != cachedX || chunkZ != cachedZ) {
         phase = 0;
         savedMin = Value(15676, 8452605758136312103L);
         cachedWorld = world;
         cachedX = chunkX;
         cachedZ = chunkZ;
      }

      if(phase == 0) {
         cachedMin = -1;
      }

      // Only sections above this value are searched, so each quadrant only raises the maximum that
      // earlier phases left.
      int highest = cachedMin;
      // each phase scans one quadrant around the centre chunk
      switch(phase) {
      case 0:
         maxX = chunkX;
         maxZ = chunkZ;
         break;
      case 1:
         minX = chunkX;
         maxZ = chunkZ;
         break;
      case 2:
         maxX = chunkX;
         minZ = chunkZ;
         break;
      case 3:
         minX = chunkX;
         minZ = chunkZ;
         break;
      default:
         break;
      }

      // The upper bounds are exclusive: with chunkX 10 and radius 2, phase 0 scans x 8 and 9, and
      // phase 1 scans x 10 and 11.
      for(int x = minX; x < maxX; ++x) {
         for(int z = minZ; z < maxZ; ++z) {
            net.minecraft.DO chunk = world.q(x, z);
            if(!chunk.B()) {
               jk[] sections = chunk.i();

               // Searches downward from the top and stops at the first non-empty section, because
               // no lower section can raise the maximum.
               for(int y = sections.length - 1; y > highest; --y) {
                  jk section = sections[y];
                  if(section != null && !section.d()) {
                     highest = y;
                     break;
                  }
               }

               try {
                  Map positions = chunk.G();
                  if(!positions.isEmpty()) {
                     Iterator iterator = positions.keySet().iterator();

                     while(iterator.hasNext()) {
                        int y = ((net.minecraft.Pg)iterator.next()).P() >> 4;
                        if(y > highest) {
                           highest = y;
                        }
                     }
                  }
               } catch (ConcurrentModificationException e) {
                  // the map may change while it is read; the scan goes on
               }

               Q6[] entityLists = chunk.T();

               for(int y = entityLists.length - 1; y > highest; --y) {
                  Q6 entities = entityLists[y];
                  // In the centre chunk, the section at the entity's own height is not counted
                  // when it holds exactly one entry.
                  if(!entities.isEmpty() && !(chunk == centerChunk && y == sectionY && entities.size() == 1)) {
                     highest = y;
                     break;
                  }
               }
            }
         }
      }

      // After the fourth quadrant the maximum is complete, so it becomes savedMin and is returned
      // fresh; earlier phases return the previous cycle's result instead.
      if(phase >= 3) {
         savedMin = highest;
         cachedMin = -1;
      } else {
         cachedMin = highest;
         highest = savedMin;
      }

      phase = (phase + 1) % 4;
      return highest << 4;
   }

   public static boolean hasOddPhase() {
      String key = PanelLayoutState.getKey();
      int value = phase;
      if(key != null) {
         // With a key this returns true only when phase is 0; without one it returns true for
         // phases 1 and 3.
         value = value == 0 ? 1 : 0;
      }

      return (value & 1) != 0;
   }

   private static E3[][] buildDirectionSets(boolean opposite) {
      int count = Value(266, 2140668295184112917L);
      E3[][] sets = new E3[count][];

      for(int mask = 0; mask < count; ++mask) {
         ArrayList list = new ArrayList();

         for(int i = 0; i < E3.VALUES.length; ++i) {
            E3 facing = E3.VALUES[i];
            E3 tested = facing;
            if(opposite) {
               tested = facing.s();
            }

            // Bits are assigned by ordinal, so mask 5 selects the facings with ordinals 0 and 2.
            int bit = 1 << tested.ordinal();
            if((mask & bit) != 0) {
               list.add(facing);
            }
         }

         sets[mask] = (E3[])list.toArray(new E3[list.size()]);
      }

      return sets;
   }

   public static E3[] getDirectionSet(int flags) {
      // Takes the complement of flags limited by the mask from Value; the mask must keep the index
      // below the table's length, otherwise the lookup throws ArrayIndexOutOfBoundsException.
      flags = ~flags & Value(20412, 7460125650901734310L);
      return inverseDirectionSets[flags];
   }

   public static void clearCachedWorld() {
      // A null centre never equals a passed world, so the next keyed call starts a new cycle at
      // phase 0.
      cachedWorld = null;
   }

   static {
      try {
         // decodes the constant table from two data parts, eight bytes per entry
         long mask = 670330506960068533L;
         long[] decoded = new long[7];
         int count = 0;
         String data = "";
         int dataLength = "".length();
         int offset = 0;
         boolean lastPart = false;

         while(dataLength > 0) {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            // Assembles the eight bytes big-endian into one long.
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            decoded[count++] = value ^ mask;
            if(offset >= dataLength) {
               if(lastPart) {
                  break;
               }

               data = "";
               dataLength = "".length();
               offset = 0;
               lastPart = true;
            }
         }

         // The table and cache must be assigned before the first Value call below, and
         // buildDirectionSets depends on Value.
         encodedValues = decoded;
         valueCache = new Integer[7];
         VALUE_COUNT = Value(14319, 7861020557513223155L);
         directionSets = buildDirectionSets(false);
         inverseDirectionSets = buildDirectionSets(true);
         phase = 0;
         cachedMin = -1;
         savedMin = Value(7504, 7103929195253481805L);
         cachedWorld = null;
         cachedX = Value(27051, 9041209542844921266L);
         cachedZ = Value(28016, 793562831882596712L);
      } catch (Throwable thrown) {
         // Rethrows any failure unchanged, including checked exceptions such as the one getBytes
         // can raise.
         throw sneakyThrow(thrown);
      }
   }

   private static int Value(int id, long key) {
      // The id and the low 15 bits of the key together select an entry, which must fall in 0 to 6.
      int index = id ^ (int)(key & 0x7fffL) ^ 0x5c19;
      if(valueCache[index] == null) {
         // The low 32 bits of the entry XOR the key are computed once and then served from the
         // cache.
         valueCache[index] = new Integer((int)(encodedValues[index] ^ key));
      }

      return valueCache[index];
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so a checked throwable passes through without being
      // declared.
      throw (T)thrown;
   }
}
