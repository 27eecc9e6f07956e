package net;

/** The guard the engine's control flow tests against null (GeometryStackHelper's String[], PageCache's int[]). */
public class FlowFlags {
    private static Object flags;

    @SuppressWarnings("unchecked")
    public static <T> T get() {
        return (T) flags;
    }

    public static void set(Object value) {
        flags = value;
    }
}
