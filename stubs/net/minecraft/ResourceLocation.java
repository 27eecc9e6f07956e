// Stand-in for the game's resource location under its MCP name (part 002_app): a domain and a path.
package net.minecraft;

public class ResourceLocation extends lA {
    private final String domain;
    private final String path;

    public ResourceLocation(String location) {
        super(location);
        int colon = location.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = colon < 0 ? location : location.substring(colon + 1);
    }

    public String getResourcePath() {
        return path;
    }

    public String getResourceDomain() {
        return domain;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
