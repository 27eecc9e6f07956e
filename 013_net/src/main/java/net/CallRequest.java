/*
 * Pairs a sender renderer with a handler and an argument array. Completion is read from the
 * handler, and withArgs replaces the arguments and returns the same request for chaining.
 */
package net;

public class CallRequest {
    public AbstractRenderer sender;
    public Handler handler;
    public Object[] arguments = new Object[0];

    public CallRequest(AbstractRenderer sender, Handler handler) {
        this.sender = sender;
        this.handler = handler;
    }

    public boolean isComplete() {
        return handler.isFinished();
    }

    public CallRequest withArgs(Object... args) {
        arguments = args;
        return this;
    }
}
