// LineFilter: the mod's own class, with the members its callers use.
package net;

public class LineFilter {
    public boolean accepts(String a0) { return false; }
    public static boolean isHeaderLine(String a0) { return false; }
}
