// Stand-in for the game's class vV (obfuscated name): a block, made of a material.
package net.minecraft;

public class vV {
    public static final vV AIR = new vV(kN.AIR);
    private final kN material;

    public vV(kN material) {
        this.material = material;
    }

    public kN a_4() {
        return material;
    }
}
