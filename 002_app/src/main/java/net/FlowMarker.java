// FlowMarker: the obfuscator's flow guard read by CompactList; it answers so that the plain path runs.
package net;

public final class FlowMarker {
    public static String get() {
        return null;
    }
}
