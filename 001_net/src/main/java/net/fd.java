/*
 * Counts increments and decrements but reports only the edge transitions: incrementOdd returns
 * true when the count moves from 0 to 1, and decrementOdd returns true when it falls back to 0.
 * decrementOdd never takes the count below zero, and toString puts a fixed label before the
 * current count.
 */
package net;

public class fd {

    private static final String label;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 42;
                    break;
                case 1:
                    mask = 12;
                    break;
                case 2:
                    mask = 37;
                    break;
                case 3:
                    mask = 81;
                    break;
                case 4:
                    mask = 50;
                    break;
                case 5:
                    mask = 8;
                    break;
                default:
                    mask = 125;
                    break;
            }
            // Each character is XORed with 10 combined with a mask that repeats every seven
            // positions.
            chars[i] = (char) (chars[i] ^ (10 ^ mask));
        }
        label = new String(chars).intern();
    }

    private int count = 0;

    public boolean incrementOdd() {
        this.count += 1;
        return this.count == 1;
    }

    public boolean decrementOdd() {
        if (this.count > 0) {
            this.count -= 1;
        } else {
            // Decrementing at zero leaves the count unchanged and reports no transition.
            return false;
        }
        return this.count == 0;
    }

    public boolean isPositive() {
        return this.count > 0;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public String toString() {
        return label + this.count;
    }

}
