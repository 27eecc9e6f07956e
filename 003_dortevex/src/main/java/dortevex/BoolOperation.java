package dortevex;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * The keys a tab-GUI row being edited has taken: clear() hands every key to the row (dropping all
 * bindings), bind() ties a key to one of the row's actions, unbind() drops a row's bindings and
 * release() hands the keys back. The game's key presses reach press().
 */
final class BoolOperation {
    private static final List<Integer> keys = new ArrayList<>();
    private static final List<AnimationAction> actions = new ArrayList<>();
    private static boolean held;

    static void clear() {
        keys.clear();
        actions.clear();
        held = true;
    }

    static void bind(Animation animation, int key, BiConsumer<Integer, Animation> action) {
        keys.add(key);
        actions.add(new AnimationAction(animation, action));
    }

    static void unbind(Animation animation) {
        for (int i = actions.size() - 1; i >= 0; i--) {
            if (actions.get(i).getAnimation() == animation) {
                keys.remove(i);
                actions.remove(i);
            }
        }
    }

    static void release() {
        held = false;
    }

    /** Runs the actions bound to the key; true while a row holds the keys. */
    static boolean press(int key) {
        List<AnimationAction> bound = new ArrayList<>();
        for (int i = 0; i < actions.size(); i++) {
            if (keys.get(i) == key) bound.add(actions.get(i));
        }
        for (AnimationAction action : bound) {
            action.invoke(new Object[] {key});
        }
        return held;
    }
}
