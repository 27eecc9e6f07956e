// Stand-in for the game's model loader eN (obfuscated name) of part 015_renronor: a(atlas, model) the model with its
// parents resolved (it has none here, so the model itself).
package net.minecraft.client;

public class eN {
    public eP a(ea atlas, eP model) {
        return model;
    }
}
