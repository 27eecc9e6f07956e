// Stand-in for an obfuscated flow-flag holder (part 002_app): DraggablePanel's normal path runs while it is not 0.
package net.minecraft;

public class FlowState {
    public static int value() {
        return 1;
    }
}
