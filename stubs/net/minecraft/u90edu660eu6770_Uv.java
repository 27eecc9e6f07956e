// Stand-in for the obfuscated enchantment type (part 002_app): each enchantment the client scores, by its id.
package net.minecraft;

public class u90edu660eu6770_Uv {
    public static final u90edu660eu6770_Uv 郭明杰_a = new u90edu660eu6770_Uv(0);
    public static final u90edu660eu6770_Uv 郭明杰_D = new u90edu660eu6770_Uv(1);
    public static final u90edu660eu6770_Uv 郭明杰_O = new u90edu660eu6770_Uv(3);
    public static final u90edu660eu6770_Uv 郭明杰_L = new u90edu660eu6770_Uv(4);
    public static final u90edu660eu6770_Uv 郭明杰_h = new u90edu660eu6770_Uv(16);
    public static final u90edu660eu6770_Uv 郭明杰_Y = new u90edu660eu6770_Uv(19);
    public static final u90edu660eu6770_Uv 郭明杰_N = new u90edu660eu6770_Uv(20);
    public static final u90edu660eu6770_Uv 郭明杰_G = new u90edu660eu6770_Uv(34);
    /** The enchantment's id. */
    public final int 郭明杰_z;

    public u90edu660eu6770_Uv(int id) {
        this.郭明杰_z = id;
    }
}
