/*
 * Odd-only sieve of Eratosthenes whose bit array and limit are shared static state, rebuilt by
 * sieve only for a larger limit than last time. Every query first calls sieve, then scans those
 * bits. All public methods except largestPrimeBelow are synchronized on the class, so a rebuild
 * cannot interleave with a scan. The constants table holds -1, 1, 0, 2 in that order.
 */
package dortevex;

import net.minecraft.n3;

public class Sieve {
   // Bit i stands for the odd number 2 * i + 1; a set bit marks a composite.
   static BitArray bits;
   static int sieveLimit;
   private static int[] constants;

   /**
    * Setting the limit to -1 makes the next sieve call rebuild.
    */
   public static synchronized void reset() {
      bits = null;
      sieveLimit = constants[0];
   }

   public static synchronized void sieve(int limit) {
      int[] state = Flags.state();
      if(state != null || limit > sieveLimit) {
         // Crossing out only needs factors up to the square root, for example limit 100 gives root
         // 10.
         int root = state != null ? limit : (int)Math.ceil(Math.sqrt((double)limit));
         sieveLimit = limit;
         // Converts both values to bit indexes: limit 100 gives 51 and root 10 gives 6.
         limit >>= constants[1];
         ++limit;
         root >>= constants[1];
         ++root;
         bits = new BitArray(limit + constants[1]);
         // Bit 0 is the number 1, which is not prime.
         bits.set(constants[2], constants[1] != 0);

         for(int index = constants[1]; index <= root; ++index) {
            boolean composite = bits.get(index);
            if(!composite || state != null) {
               // In index space the step 2i+1 moves by 2p, so only odd multiples are visited.
               int step = state != null ? (composite ? 1 : 0) : (index << constants[1]) + constants[1];
               // Index i(2i+2) is the square of p: for i = 1 (p = 3) it is index 4 (number 9),
               // then step 3 gives index 7 (number 15).
               int multiple = index * ((index << constants[1]) + constants[3]);

               while(multiple <= limit) {
                  bits.set(multiple, constants[1] != 0);
                  multiple += step;
                  if(state != null) {
                     break;
                  }
               }
            }

            if(state != null) {
               break;
            }
         }
      }

   }

   public static synchronized int[] getPrimes(int limit) {
      int count = countPrimes(limit);
      if(count <= 0) {
         return new int[constants[2]];
      } else if(limit == constants[3]) {
         int[] single = new int[constants[1]];
         single[constants[2]] = constants[3];
         return single;
      } else {
         sieve(limit);
         int[] primes = new int[count];
         // Index of the largest odd number not above limit: limit 10 gives 4, which is 9.
         int last = limit - constants[1] >> constants[1];
         int position = constants[2];
         primes[position++] = constants[3];

         for(int index = constants[1]; index <= last; ++index) {
            if(!bits.get(index)) {
               primes[position++] = (index << constants[1]) + constants[1];
            }
         }

         return primes;
      }
   }

   public static synchronized int countPrimes(int limit) {
      if(limit < constants[3]) {
         return constants[2];
      } else {
         sieve(limit);
         int last = limit - constants[1] >> constants[1];
         // Starts at 1 to count the prime 2, which has no bit.
         int count = constants[1];

         for(int index = constants[1]; index <= last; ++index) {
            if(!bits.get(index)) {
               ++count;
            }
         }

         return count;
      }
   }

   public static synchronized int largestPrimeUpTo(int limit) {
      if(limit < constants[3]) {
         // -1 signals that no prime exists.
         return constants[0];
      } else if(limit == constants[3]) {
         return constants[3];
      } else {
         sieve(limit);

         // Scans down from the top odd number and stops before index 0: limit 20 starts at index
         // 9, which is 19.
         for(int index = limit - constants[1] >> constants[1]; index > 0; --index) {
            if(!bits.get(index)) {
               return (index << constants[1]) + constants[1];
            }
         }

         return constants[0];
      }
   }

   public static int largestPrimeBelow(int limit) {
      // Strictly below: limit 11 searches up to 10 and returns 7.
      return largestPrimeUpTo(limit - constants[1]);
   }

   private static n3 rethrow(n3 exception) {
      return exception;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = -" ".length();
      constants[1] = " ".length();
      constants[2] = (0x56 ^ 0x35) & ~(0xd8 ^ 0xbb);
      constants[3] = " ".length() << " ".length();
   }

   static {
      initConstants();
      // With -1, the first sieve call for any non-negative limit builds the array.
      sieveLimit = constants[0];
   }
}
