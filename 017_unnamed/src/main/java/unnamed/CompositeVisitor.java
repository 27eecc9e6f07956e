/*
 * Passes one JsonStream input to a fixed array of Handler objects in array order. The constructor
 * copies the caller's array, so later changes to that array do not change which handlers run.
 */
package unnamed;

import java.util.Arrays;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

class CompositeVisitor extends Handler {
    private final Handler[] visitors;

    CompositeVisitor(Handler[] visitors) {
        this.visitors = Arrays.copyOf(visitors, visitors.length);
    }

    @Override
    public void handle(@NonNull JsonStream input) {
        Handler[] all = this.visitors;
        int count = all.length;
        awa[] handlers = getHandlers();

        for (int i = 0; i < count; ++i) {
            Handler visitor = all[i];
            visitor.handle(input);
            // When getHandlers() returns null, the loop stops after the first handler.
            if (handlers == null) {
                break;
            }
        }

    }
}
