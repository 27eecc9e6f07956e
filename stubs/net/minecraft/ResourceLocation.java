// Stand-in for the game's resource location under its MCP name (part 002_app): a domain and a path (019's lA).
package net.minecraft;

public class ResourceLocation extends lA {
    public ResourceLocation(String location) {
        super(location);
    }

    public String getResourcePath() {
        return super.b();
    }

    public String getResourceDomain() {
        return super.a();
    }
}
