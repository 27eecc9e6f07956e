package net;

import java.util.ArrayDeque;
import java.util.Deque;

public class StateStack {
    private Deque stack;

    public StateStack() {
        this.stack = new ArrayDeque<>();
    }

    public void push(RenderState2 state) {
        this.stack.addLast(state);
    }

    public RenderState2 pop() {
        int[] state = RenderPipeline.getCachedState();
        Object top = this.stack;
        if (state == null) {
            if (this.stack.isEmpty()) {
                return Buffers.defaultState;
            }
            top = this.stack.pollLast();
        }
        return (RenderState2) top;
    }
}
