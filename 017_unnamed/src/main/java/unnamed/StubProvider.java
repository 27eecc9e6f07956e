/*
 * Subclass of i3 whose d and b overrides both return null, plus a static awa[] slot read and
 * written through getEntries and setEntries.
 */
package unnamed;

import net.minecraft.awa;

public class StubProvider extends net.minecraft.i3 {

    static {
        if (getEntries() != null)
            setEntries(new awa[5]);
    }


    @Override
    public String d() {
        return null;
    }

    @Override
    public net.minecraft.gz b() {
        return null;
    }

    public static void setEntries(awa[] entries) {
        StubProvider.entries = entries;
    }

    public static awa[] getEntries() {
        return entries;
    }

    private static awa[] entries;
}
