// Stand-in for the game class jp (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class jp extends hj {
    /** 019's baked model from its parts: general quads, quads by face (in fY's order), its switches, sprite and transforms. */
    private final java.util.List<java.util.List<Z>> faceQuads;

    public jp(java.util.List<Z> general, java.util.List<java.util.List<Z>> faceQuads, boolean ambientOcclusion, boolean gui3d, dG sprite, jK transforms) {
        quads.addAll(general);
        this.faceQuads = faceQuads;
    }

    @Override
    public java.util.List<Z> a(net.minecraft.fY face) {
        return face.ordinal() < faceQuads.size() ? faceQuads.get(face.ordinal()) : new java.util.ArrayList<>();
    }
}
