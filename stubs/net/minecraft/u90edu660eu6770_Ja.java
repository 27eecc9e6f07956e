// Stand-in for an obfuscated block entity whose name ComponentTextHelper reads and sets by reflection (part 002_app).
package net.minecraft;

public class u90edu660eu6770_Ja extends u90edu660eu6770_Mw {
    public String customName;

    public u90edu660eu6770_Ja(u90edu660eu6770_Yt pos) {
        super(pos);
    }
}
