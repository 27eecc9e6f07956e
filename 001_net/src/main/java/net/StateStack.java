/*
 * A last-in-first-out stack of RenderState2 built on an ArrayDeque; pop on an empty stack returns
 * Buffers.defaultState when there is no cached pipeline state, and null otherwise.
 */
package net;

import java.util.ArrayDeque;
import java.util.Deque;

public class StateStack {
    private Deque stack;

    public StateStack() {
        this.stack = new ArrayDeque<>();
    }

    /**
     * ArrayDeque rejects null, so pushing null throws NullPointerException.
     */
    public void push(RenderState2 state) {
        this.stack.addLast(state);
    }

    public RenderState2 pop() {
        int[] state = RenderPipeline.getCachedState();
        Object top = this.stack.pollLast();
        if (state == null) {
            if (top == null) {
                return Buffers.defaultState;
            }
        }
        return (RenderState2) top;
    }
}
