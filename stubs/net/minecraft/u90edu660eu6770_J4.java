// Stand-in for an obfuscated block entity whose name ComponentTextHelper sets through its setter (part 002_app).
package net.minecraft;

public class u90edu660eu6770_J4 extends u90edu660eu6770_Mw {
    public String customName;

    public u90edu660eu6770_J4(u90edu660eu6770_Yt pos) {
        super(pos);
    }

    public void 郭明杰__(String name) {
        customName = name;
    }
}
