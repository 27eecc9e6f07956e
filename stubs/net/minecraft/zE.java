// Stand-in for the launch wrapper's class loader (zE, obfuscated name): it keeps the class-name prefixes that
// are loaded by the parent loader.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class zE {
    public final List<String> exclusions = new ArrayList<>();

    public void a(String prefix) {
        exclusions.add(prefix);
    }
}
