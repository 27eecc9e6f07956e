// Stand-in for the game's simple particle type.
package net.minecraft;

public class class_2400 implements class_2394 {
    public final boolean alwaysShow;

    public class_2400(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41180.method_10221(this));
    }
}
