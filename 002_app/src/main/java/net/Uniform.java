/*
 * Base for named shader uniforms that track a current program index and cache the uniform's
 * location for each program. setIndex stores the index, grows the location cache through
 * ensureCapacity and then calls the subclass's onIndexSet. getLocation queries ARBShaderObjects
 * only when the cached slot matches a decoded marker value, and resetLocation writes -1 back into
 * the slot. A static activeContext shared by every instance switches the methods between their
 * checking path, used while it is null, and shortcut paths. clear returns an instance to index 0
 * with a single cached slot.
 */
package net;

import java.util.Arrays;

import net.minecraft.u90edu660eu6770_yf;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class Uniform
{
   /**
    * Shared by every Uniform; while it is null, each method runs its full checks.
    */
   private static u90edu660eu6770_yf [] activeContext;
   private final String uniformName;
   private int index = 0;
   /**
    * Location cache indexed by program index; it starts with one slot at index 0.
    */
   private int [] locations = {-1};
   private static final int NO_LOCATION = -1;
   private static final int LOCATION_SENTINEL;
   private static final long [] encodedInts;
   private static final Integer [] decodedInts;

   static {
      try {
         long mask = 7312384491589525291L;
         long [] values = new long[3];
         int count = 0;
         // Clears the shared context first, so instances start on the checking path.
         setContext(null);
         String data = "";
         int length = "".length();
         int end = 0;
         // unpacks 8-byte blocks of the encoded data into longs
         while (end < length) {
            int start = end;
            end += 8;
            byte [] bytes = data.substring(start, end).getBytes("");
            values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
         }
         encodedInts = values;
         decodedInts = new Integer[3];
         LOCATION_SENTINEL = decodeInt(31165, 8845166145314398694L);
      } catch (Throwable thrown) {
         // Any failure is rethrown as is through sneakyThrow, which gets around checked-exception
         // rules inside the static initializer.
         throw sneakyThrow(thrown);
      }
   }

   public Uniform(String name) {
      this.uniformName = name;
   }

   public void setIndex(int newIndex) {
      u90edu660eu6770_yf [] context = getContext();
      Uniform target = this;
      if(context == null) {
         // An unchanged index returns at once, and onIndexSet is not called either.
         if(this.index == newIndex) {
            return;
         }

         this.index = newIndex;
         // Grown before onIndexSet runs, so subclasses see a cache that already covers the new
         // index.
         this.ensureCapacity();
         target = this;
      }

      target.onIndexSet(newIndex);
   }

   private void ensureCapacity() {
      u90edu660eu6770_yf [] context = getContext();
      int size = this.index;
      int factor = this.locations.length;
      if(context == null) {
         if(size < factor) {
            return;
         }

         size = this.index;
         // Sizes the cache at twice the index: index 3 with a length-1 cache gives length 6. Old
         // slots are copied over and new ones take the decoded fill value, so the length always
         // ends up greater than the index.
         factor = 2;
      }

      int [] grown = new int[size * factor];
      Arrays.fill(grown, decodeInt(15825, 6980612462672209289L));
      System.arraycopy(this.locations, 0, grown, 0, this.locations.length);
      this.locations = grown;
   }

   protected abstract void onIndexSet(int index);

   public String getUniformName() {
      return this.uniformName;
   }

   public int getIndex() {
      return this.index;
   }

   public int getLocation() {
      u90edu660eu6770_yf [] context = getContext();
      if(context != null) {
         return this.index;
      }

      // Index 0 or below never queries GL and reports -1, which FloatUniform treats as nothing to
      // send.
      if(this.index <= 0) {
         return -1;
      }

      int location = this.locations[this.index];
      if(location == decodeInt(12618, 8061787164727470355L)) {
         // The index serves as the program handle for the query, and the answer is cached even
         // when it is -1.
         location = ARBShaderObjects.glGetUniformLocationARB(this.index, this.uniformName);
         this.locations[this.index] = location;
      }

      return location;
   }

   public boolean isValid() {
      u90edu660eu6770_yf [] context = getContext();
      int location = this.getLocation();
      if(context == null) {
         // Valid means a non-negative location; zero is a usable GL location.
         location = location >= 0 ? 1 : 0;
      }

      return (location & 1) != 0;
   }

   public void resetLocation() {
      this.locations[this.index] = -1;
   }

   public void clear() {
      this.index = 0;
      this.locations = new int[]{-1};
      this.onClear();
   }

   protected abstract void onClear();

   protected void flush() {
      u90edu660eu6770_yf [] context = getContext();
      Uniform target = this;
      if(context == null) {
         // Only names that GameConstants.lookup maps to a non-zero value have their cached
         // location dropped after each send, which forces a fresh query next time.
         if(!(GameConstants.lookup(this.uniformName) != 0)) {
            return;
         }

         target = this;
      }

      target.resetLocation();
   }

   @Override
   public String toString() {
      return this.uniformName;
   }

   public static void setContext(u90edu660eu6770_yf [] context) {
      activeContext = context;
   }

   public static u90edu660eu6770_yf[] getContext() {
      return activeContext;
   }

   /** The flow guard Vector4Uniform reads: it answers so that the plain path runs. */
   public static net.minecraft.ArrayUtil2[] getLoadedContext() {
      return null;
   }

   // decodes an int from the unpacked table and caches it
   private static int decodeInt(int id, long key) {
      // The slot comes from id and the low 15 bits of key; each slot is decoded once and then
      // served from decodedInts.
      int slot = id ^ (int) (key & 0x7fffL) ^ 0x5859;
      if(decodedInts[slot] == null) {
         decodedInts[slot] = (int) (encodedInts[slot] ^ key);
      }

      return decodedInts[slot];
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the unchecked type parameter lets a checked Throwable escape without a throws
      // clause, and the declared return type lets callers write throw in front of the call.
      throw (T) thrown;
   }

}
