// Stand-in for an obfuscated block entity whose name ComponentTextHelper reads and sets by reflection and reads back as a u90edu660eu6770_Ko (part 002_app).
package net.minecraft;

public class u90edu660eu6770_Js extends u90edu660eu6770_Mw implements u90edu660eu6770_Ko {
    public String customName;

    public u90edu660eu6770_Js(u90edu660eu6770_Yt pos) {
        super(pos);
    }

    public boolean 郭明杰_x() {
        return customName != null && !customName.isEmpty();
    }

    public String 郭明杰_z_2() {
        return customName;
    }
}
