// Stand-in for the game's resource location under the plain name 002's engine uses: the same as t3, with
// the readable names of its namespace and path.
package net.minecraft;

public class ResourceId extends t3 {
    public ResourceId(String location) {
        super(location);
    }

    public ResourceId(String namespace, String path) {
        super(namespace, path);
    }

    public String getNamespace() {
        return b();
    }

    public String getPath() {
        return a();
    }
}
