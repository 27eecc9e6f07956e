package DorroNex;

/*
 * Odd-only sieve with reusable internal BitSet2.
 */
public class PrimeSieve {
    /**
     * Shared cache, read and replaced only inside the class-locked methods.
     */
    static BitSet2 sieve;
    static int sieveLimit = -1;

    /** Forcefully clear the cached sieve. */
    public static synchronized void reset() {
        sieve = null;
        sieveLimit = -1;
    }

    /**
     * Ensure the sieve covers [0, limit] (odd-only), re-sieving if needed.
     */
    public static synchronized void sieve(int limit) {
        // A cached sieve that already covers limit is reused; a larger limit rebuilds the whole
        // bitset from scratch.
        if (limit <= sieveLimit) return;

        // Only primes up to the square root need to mark; ceil keeps the root itself when limit is
        // a perfect square, e.g. 49 gives 7.
        int upto = (int) Math.ceil(Math.sqrt(limit));
        sieveLimit = limit;

        int size = (limit >> 1) + 1;        // odd-only, index i ↔ 2i + 1
        int lim = (upto >> 1) + 1;
        sieve = new BitSet2(size + 1);
        sieve.set(0, true);                 // 1 is not prime

        for (int i = 1; i <= lim; i++) {
            if (!sieve.get(i)) {
                int p = (i << 1) + 1;       // actual odd number
                // Marking starts at p squared, since smaller odd multiples already have a smaller
                // factor. Index i*(p+1) equals (p*p-1)/2, and a step of p in index is a step of 2p
                // in value, which skips even multiples. For p=3 it marks indices 4, 7, 10, that is
                // 9, 15, 21.
                for (int j = i * (p + 1); j <= size; j += p) {
                    sieve.set(j, true);     // mark composites
                }
            }
        }
    }

    /**
     * Return all primes ≤ n as an int[] (includes 2 if n ≥ 2).
     */
    public static synchronized int[] primesUpTo(int n) {
        int count = countPrimes(n);
        if (count <= 0) return new int[0];
        if (n == 2) return new int[]{2};

        sieve(n); // ensures we have results up to n

        int[] primes = new int[count];
        int idx = 0;
        // Highest index whose odd value is at most n: n=10 and n=9 both give 4, which stands for
        // 9.
        int lim = (n - 1) >> 1;

        primes[idx++] = 2; // handle the lone even prime

        // set bits are composites
        for (int i = 1; i <= lim; i++) {
            if (!sieve.get(i)) primes[idx++] = (i << 1) + 1;
        }
        return primes;
    }

    /**
     * Count primes ≤ n (includes 2).
     */
    public static synchronized int countPrimes(int n) {
        if (n < 2) return 0;
        sieve(n);                      // ensure we've sieved up to n
        int lim = (n - 1) >> 1;
        int count = 1;                 // include the lone even prime: 2

        // set bits are composites
        for (int i = 1; i <= lim; i++) {
            if (!sieve.get(i)) count++;
        }
        return count;
    }

    /**
     * Largest prime ≤ n, or -1 if n < 2.
     */
    public static synchronized int largestPrimeAtMost(int n) {
        if (n < 2) return -1;
        if (n == 2) return 2;

        sieve(n); // cover [0..n]
        // odd-only sieve: even numbers are not primes except 2
        for (int i = (n - 1) >> 1; i > 0; i--) {
            if (!sieve.get(i)) {
                int p = (i << 1) + 1;   // odd candidate
                return p;
            }
        }
        // If n is odd, (n-1)>>1 already checks p=n. If n is even, the first odd below is n-1.
        return -1;
    }

    /**
     * Largest prime strictly < n, or -1 if none.
     */
    public static int largestPrimeBelow(int n) {
        // Locking comes from largestPrimeAtMost.
        return largestPrimeAtMost(n - 1);
    }
}
