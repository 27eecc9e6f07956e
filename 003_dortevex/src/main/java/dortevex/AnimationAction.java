/*
 * Pairs an Animation with a two-argument callback; invoke takes an Integer from slot 0 of the
 * argument array and hands it, with the stored animation, to that callback.
 */
package dortevex;

import java.util.function.BiConsumer;

class AnimationAction
{
    private final Animation animation;
    private final BiConsumer action;
    private static int[] constants;
    
    AnimationAction(final Animation animation, final BiConsumer action) {
        this.animation = animation;
        this.action = action;
    }
    
    void invoke(final Object[] array) {
        // Unboxing means a null or non-Integer element 0 throws here, before the callback runs.
        final int intValue = (Integer)array[AnimationAction.constants[0]];
        this.action.accept(intValue, this.animation);
    }
    
    public Animation getAnimation() {
        return this.animation;
    }
    
    private static void initConstants() {
        AnimationAction.constants = new int[1];
        AnimationAction.constants[0] = 0;
    }
    
    static {
        initConstants();
    }
}
