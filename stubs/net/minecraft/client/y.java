// Stand-in for the game's class y (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class y implements fA {
    public static net.minecraft.client.y X0_Y0;
    /** 003_dortevex: a baked model holding its quads (those of no face, and one list a face in iv order). */
    private java.util.List general, faces;
    private boolean ambientOcclusion, gui3d;
    private Object texture, transforms;

    public y(java.util.List general, java.util.List faces, boolean ambientOcclusion, boolean gui3d, Object texture, Object transforms) {
        this.general = general;
        this.faces = faces;
        this.ambientOcclusion = ambientOcclusion;
        this.gui3d = gui3d;
        this.texture = texture;
        this.transforms = transforms;
    }

    public java.util.List a(net.minecraft.iv facing) { return (java.util.List) faces.get(facing.ordinal()); }
    public java.util.List a_3() { return general; }
    public boolean b() { return ambientOcclusion; }
    public boolean c() { return gui3d; }
    public boolean a_4() { return false; }
    public Object a_5() { return texture; }
    public Object a() { return transforms; }
}
