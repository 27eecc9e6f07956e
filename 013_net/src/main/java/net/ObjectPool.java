/*
 * Keeps one shared deque of reusable list iterators. acquire takes one from the front, or makes a
 * new one, and binds it to a list. returnToPool hands iterators to release, which unbinds them and
 * queues them again while the pool is under a size limit. Both sides lock on the pool deque, so it
 * must not be replaced after class initialisation.
 */
package net;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public class ObjectPool {
   private static Deque<PooledIterator<Object>> pool;
   private static final long[] keys;
   private static final Integer[] cache;

   // unpacks the XOR-masked constant table, then fills the pool
   static {
      try {
         long key = 1673408452970542927L;
         long[] decoded = new long[2];
         int count = 0;
         String packed = "";
         int length = "".length();
         int end = 0;
         while (true) {
            // keys and cache are assigned before constant is called below, because constant reads
            // both of them.
            if (length == 0) {
               keys = decoded;
               cache = new Integer[2];
               pool = new ArrayDeque<>();
               break;
            }
            int start = end;
            end += 8;
            byte[] bytes = packed.substring(start, end).getBytes("");
            decoded[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            if (end >= length) {
               keys = decoded;
               cache = new Integer[2];
               pool = new ArrayDeque<>();
               // Pre-fills the pool with as many iterators as constant yields for this key.
               for (int i = 0; i < constant(3403, 804233176359841888L); i++) {
                  pool.add(new PooledIteratorImpl());
               }
               break;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static Iterator<Object> acquire(List list) {
      String[] flags = GuardFlags.get();
      PooledIterator iterator;
      synchronized(pool) {
         iterator = pool.pollFirst();
         // When GuardFlags.get() returns non-null, the polled iterator is returned without being
         // bound, or null if the pool was empty.
         if (flags == null) {
            if (iterator == null) {
               iterator = new PooledIteratorImpl();
            }

            iterator.setList(list);
         }
      }

      return iterator;
   }

   private static void release(PooledIterator<Object> iterator) {
      String[] flags = GuardFlags.get();
      synchronized(pool) {
         if (flags == null) {
            // Caps the pool: an iterator returned once the deque is past the limit is not kept;
            // the <= test lets the deque reach the limit plus one.
            if (pool.size() <= constant(15507, 8812780678689227193L)) {
               iterator.setList(null);
               pool.addLast(iterator);
            }
         } else {
            pool.addLast(iterator);
         }
      }
   }

   /**
    * Package-level entry point for iterators that are done with their list.
    */
   static void returnToPool(PooledIterator iterator) {
      release(iterator);
   }

   private static int constant(int index, long key) {
      int slot = index ^ (int) (key & 0x7fffL) ^ 0x3d2a;
      if (cache[slot] == null) {
         cache[slot] = new Integer((int) (keys[slot] ^ key));
      }

      return cache[slot];
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
