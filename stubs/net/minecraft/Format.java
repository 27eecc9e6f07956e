// Stand-in for the game's block under the name 002's GeometryStackHelper gives it (013's yw): its id, the meta of
// a state and its render type.
package net.minecraft;

public class Format extends yw {
    public static int getSlot(Format block) {
        return U(block);
    }

    public int getIndex(Element state) {
        return A(state);
    }

    public int getFallbackIndex() {
        return e();
    }
}
