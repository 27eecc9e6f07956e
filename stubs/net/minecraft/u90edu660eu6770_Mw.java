// Stand-in for the obfuscated block entity (part 002_app's ComponentTextHelper): a TileEntity, and its place.
package net.minecraft;

public class u90edu660eu6770_Mw extends TileEntity {
    public u90edu660eu6770_Mw(u90edu660eu6770_Yt pos) {
        super(pos);
    }

    public u90edu660eu6770_Yt 郭明杰_W() {
        return (u90edu660eu6770_Yt) getPos();
    }
}
