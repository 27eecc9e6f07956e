// Stand-in for the obfuscated armour item class (part 002_app): its slot type and its protection points.
package net.minecraft;

public class u90edu660eu6770_IR extends Item {
    /** The armour slot type (0 helmet ... 3 boots). */
    public final int 郭明杰_m;
    /** Protection points. */
    public final int 郭明杰_L;

    public u90edu660eu6770_IR(int armorType, int protection) {
        this.郭明杰_m = armorType;
        this.郭明杰_L = protection;
    }
}
