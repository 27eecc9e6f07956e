/*
 * Picks which list of pt entries serves as a block's highlight for one face. reloadCaches builds
 * the three cached fs models from the string table and must run before resolveHighlights reaches
 * them, or their fields are null. resolveHighlights returns the given selection for UP and DOWN
 * faces and for states that are neither apw nor aps. For those two it takes the face's list from a
 * cache, either always or, when the neighbor check is enabled, only if a nearby block's state
 * matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.a5n;
import net.minecraft.aps;
import net.minecraft.apw;
import net.minecraft.az;
import net.minecraft.azu;
import net.minecraft.oc;
import net.minecraft.p9;
import net.minecraft.client.a2;
import net.minecraft.client.fs;
import net.minecraft.client.pt;

public class OutlineRenderer {
   private static final String[] strings;

   // decodes the packed string table
   static {
      String[] decoded = new String[3];
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      char segmentLength = '\u001d';
      int pos = -1;
      // Each pass reads one segment of segmentLength chars after pos, XORs each char with 101 XOR
      // a key cycling through seven values, then takes the next segment's length from the char
      // that follows.
      while (true) {
         pos++;
         char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
         int index = 0;
         do {
            int key;
            switch (index % 7) {
               case 0:
                  key = 17;
                  break;
               case 1:
                  key = 119;
                  break;
               case 2:
                  key = 66;
                  break;
               case 3:
                  key = 116;
                  break;
               case 4:
                  key = 106;
                  break;
               case 5:
                  key = 25;
                  break;
               default:
                  key = 113;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (101 ^ key));
            index++;
         } while (index < chars.length);
         decoded[count++] = new String(chars).intern();
         if ((pos += segmentLength) >= packedLength) {
            break;
         }
         segmentLength = packed.charAt(pos);
      }
      strings = decoded;
   }

   private static fs defaultCache = new a2(new ArrayList<>(), new ArrayList<>(), false, false, null, null);
   private static fs upCache;
   private static fs downCache;
   private static fs sideCache;

   public static void reloadCaches() {
      sideCache = ModelBuilder.buildModelByName(strings[1], 0);
      downCache = ModelBuilder.buildModelByName(strings[2], -1);
      upCache = ModelBuilder.buildModelByName(strings[0], -1);
   }

   public static List<pt> resolveHighlights(a5n world, azu state, oc pos, az face, List<pt> selection) {
      if (face != az.UP && face != az.DOWN) {
         if (!(state instanceof apw)) {
            if (state instanceof aps) {
               // For aps, the block at pos.f() decides between the down and side caches.
               azu state1 = world.b(pos.f()).c();
               boolean specialSide = state1 == p9.bc || state1 == p9.b9;
               if (!GameAccess.isNeighborCheckEnabled()) {
                  return specialSide ? downCache.a(face) : sideCache.a(face);
               } else if (!specialSide) {
                  // Here the side cache is used only when the neighbor of pos.j() toward face is
                  // p9.bz; otherwise the given selection stays.
                  return resolveShape(pos.j(), face, world) == p9.bz ? sideCache.a(face) : selection;
               } else {
                  return resolveShape(pos, face, world) == p9.b9 ? downCache.a(face) : selection;
               }
            }

            return selection;
         } else {
            return !GameAccess.isNeighborCheckEnabled() ? upCache.a(face) : (resolveShape(pos.j(), face, world) == p9.bb ? upCache.a(face) : selection);
         }
      } else {
         return selection;
      }
   }

   /**
    * Reads the state of the block one step from pos toward face, through c() on what area.b
    * returns.
    */
   private static azu resolveShape(oc pos, az face, a5n area) {
      return area.b(pos.a(face)).c();
   }
}
