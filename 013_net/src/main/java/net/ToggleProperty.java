package net;

import java.util.function.BooleanSupplier;

public final class ToggleProperty
extends Setting<Updatable2> {
    public ToggleProperty(String name, Updatable2 value) {
        super(name, value);
    }

    public ToggleProperty(String name, BooleanSupplier visibility, Updatable2 value) {
        super(name, visibility, value);
    }
}
