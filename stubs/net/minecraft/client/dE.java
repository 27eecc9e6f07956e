// Stand-in for the game's class dE (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dE extends net.minecraft.client.c2 {
    public net.minecraft.client.dO i;
    // 019's model manager: the models by location and the missing model.
    public final java.util.Map<net.minecraft.lA, hj> models = new java.util.HashMap<>();
    private final hj missing = new hj();
    public hj a(gb location) { return models.getOrDefault(location, missing); }
    public hj b() { return missing; }
}
