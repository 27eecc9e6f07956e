/*
 * Stores booleans as bits of an int array, 32 per word, so index 37 maps to word 1, bit 5; what
 * reads and writes return also depends on CheckState.get().
 */
package dortevex;

public class BitArray {

  public BitArray(int size) {
    int words = (size / 32) + 1;
    this.words = new int[words];
  }

  int[] words;

  public void set(int index, boolean flag) {
    int[] state = CheckState.get();
    int word = index / 32;
    int bit = 1 << (index & 31);
    if (state == null && flag) {
      words[word] |= bit;
      return;
    }
    // Reached when flag is false or the state is non-null, so the bit is cleared.
    words[word] &= bit ^ -1;
  }

  public boolean get(int index) {
    int[] state = CheckState.get();
    int word = index / 32;
    int mask = 1 << (index & 31);
    int value = words[word] & mask;
    if (state != null) {
      return (value & 1) != 0;
    }
    return value != 0;
  }
}
