// NetRefs: the obfuscator's flow guard read by ReflectiveFieldLocator; it answers so that the plain path runs.
package net;

public final class NetRefs {
    public static String getMarker() {
        return null;
    }
}
