package DorroNex;

public class BitSet2 {
  final static int WORD_BITS = 32;
  int [] words;
  int size;

public BitSet2(int capacity) {
    int wordCount = (capacity / WORD_BITS) + 1;
    words = new int[wordCount];
  } // end of BitSet2(int)

public void set(int i, boolean b) {
    int wordIndex = i / WORD_BITS;
    int bitIndex = i & (WORD_BITS - 1);
    int mask = 1 << bitIndex;
    if (b) {
      words[wordIndex] |= mask;
    } else {
      words[wordIndex] &= ~mask;
    }
  } // end of set(int, boolean)

public boolean get(int i) {
    int wordIndex = i / WORD_BITS;
    int bitIndex = i & (WORD_BITS - 1);
    int mask = 1 << bitIndex;
    return (words[wordIndex] & mask) != 0;
  } // end of get(int)

} // end of class BitSet2

// end of DorroNex/BitSet2.java
