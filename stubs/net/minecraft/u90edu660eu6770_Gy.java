// Stand-in for the obfuscated potion effect type (part 002_app): its id and name, and the table by id.
package net.minecraft;

public class u90edu660eu6770_Gy {
    public static final u90edu660eu6770_Gy[] 郭明杰_P = new u90edu660eu6770_Gy[32];
    public static final u90edu660eu6770_Gy 郭明杰_j = new u90edu660eu6770_Gy(1, "potion.moveSpeed");
    public static final u90edu660eu6770_Gy 郭明杰_f = new u90edu660eu6770_Gy(5, "potion.damageBoost");
    public static final u90edu660eu6770_Gy 郭明杰_i = new u90edu660eu6770_Gy(8, "potion.jump");
    public static final u90edu660eu6770_Gy 郭明杰_S = new u90edu660eu6770_Gy(11, "potion.resistance");
    public static final u90edu660eu6770_Gy 郭明杰_s = new u90edu660eu6770_Gy(14, "potion.invisibility");
    private final String name;

    public u90edu660eu6770_Gy(int id, String name) {
        this.name = name;
        郭明杰_P[id] = this;
    }

    /** Whether the effect harms (none of those here does). */
    public boolean bad;

    public boolean 郭明杰_w() {
        return bad;
    }

    /** The effect's name. */
    public String 郭明杰_J() {
        return name;
    }
}
