// RenderEvent: the mod's own enum, with the members its callers use.
package net;

public enum RenderEvent {
    ;
    public static net.RenderEvent byName(String a0) { return null; }
}
