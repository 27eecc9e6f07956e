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

    /** 003_dortevex: the block's id (the blocks made before it), a state's metadata, and its render type. */
    private static int made;
    private final int id = made++;

    public static int a(vV block) {
        return block.id;
    }

    public int b(mT state) {
        return 0;
    }

    public int e_3() {
        return 3;
    }
}
