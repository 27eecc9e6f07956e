// Stand-in for the game's resource manager (its obfuscated name is not in the code): it reads a resource
// from assets/<namespace>/<path> on the class path.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.sP;

public class Resources {
    public Resource a(sP location) throws IOException {
        String name = "assets/" + location.b() + "/" + location.a();
        if (Resources.class.getClassLoader().getResource(name) == null) throw new FileNotFoundException(name);
        return new Resource(name);
    }

    /** One resource found on the class path. */
    public static class Resource {
        private final String name;

        Resource(String name) {
            this.name = name;
        }

        public InputStream a_4() {
            return Resources.class.getClassLoader().getResourceAsStream(name);
        }
    }
}
