// Stand-in for the Fabric loader's client entrypoint type ("client" in fabric.mod.json).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
