// Loadable: 002's engine's handle that is queued in TaskQueue and looked up when the queue is flushed (ReflectField, ClassRef).
package net;

public interface Loadable {
    void resolve();
}
