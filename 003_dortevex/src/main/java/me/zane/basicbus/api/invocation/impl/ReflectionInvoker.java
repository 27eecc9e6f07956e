package me.zane.basicbus.api.invocation.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.zane.basicbus.api.invocation.Invoker;

/**
 * An {@link Invoker} implementation using reflection.
 */
public final class ReflectionInvoker implements Invoker {

    private static int[] buffer, sizes;

    static {
        initSizes();
        // Only replaces a buffer that has already been set.
        if (getBuffer() != null) {
            setBuffer(new int[sizes[0]]);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invoke(final Object invoke, final Method handler, final Object... args) {
        try {
            handler.invoke(invoke, args);
        } catch (IllegalAccessException | InvocationTargetException ignored) {}
    }

    public static void setBuffer(int[] buffer) {
        ReflectionInvoker.buffer = buffer;
    }

    public static int[] getBuffer() {
        return buffer;
    }

    private static void initSizes() {
        // sizes holds one entry, the value 3.
        sizes = new int[1];
        sizes[0] = "   ".length();
    }
}
