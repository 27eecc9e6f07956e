// Stand-in for the launch wrapper's tweaker interface (nP, obfuscated name): the launcher hands each tweaker
// the game's arguments and class loader, then asks for the main class and the arguments to add.
package net.minecraft;

import java.io.File;
import java.util.List;

public interface nP {
    void a(List args, File gameDir, File assetsDir, String profile);

    void a(zE classLoader);

    String a();

    String[] b();
}
