// Stand-in for the game's class m7 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class m7 extends m6 {
    private int x, y, z;

    public m7(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int c_3() {
        return x;
    }

    public int a_3() {
        return y;
    }

    public int b_3() {
        return z;
    }

    /** The position moved by the offsets, rounded down. */
    public m7 a_6(float dx, float dy, float dz) {
        return new m7((int) Math.floor(c_3() + dx), (int) Math.floor(a_3() + dy), (int) Math.floor(b_3() + dz));
    }

    public m7 a(iv face) {
        return a(face, 1);
    }

    public m7 a(iv face, int steps) {
        return new m7(c_3() + face.b_3() * steps, a_3() + face.a_4() * steps, b_3() + face.e_3() * steps);
    }

    @Override
    public String toString() {
        return "(" + c_3() + ", " + a_3() + ", " + b_3() + ")";
    }
}
