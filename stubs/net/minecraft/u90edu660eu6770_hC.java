// Stand-in for the obfuscated watched entity value (part 002_app): its type code, its index and its value.
package net.minecraft;

public class u90edu660eu6770_hC {
    private final int type;
    private final int index;
    private final Object value;

    public u90edu660eu6770_hC(int type, int index, Object value) {
        this.type = type;
        this.index = index;
        this.value = value;
    }

    public int 郭明杰_B() {
        return type;
    }

    public int 郭明杰_X() {
        return index;
    }

    public Object 郭明杰_K() {
        return value;
    }
}
