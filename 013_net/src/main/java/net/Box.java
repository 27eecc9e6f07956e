/*
 * Holds a named box with public origin and size vectors, mode and priority, and a scale starting
 * at 1.0.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

public class Box {
    public Vector3f origin;
    public Vector3f size;
    public int mode, priority;
    public float scale = 1.0F;
    private String name;

    public Box(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
