// Stand-in for the obfuscated chunk class (part 002_app's ChunkLoader): its chunk x and z.
package net.minecraft;

public class u90edu660eu6770_IJ {
    public final int 郭明杰_v;
    public final int 郭明杰_N;

    public u90edu660eu6770_IJ(int x, int z) {
        this.郭明杰_v = x;
        this.郭明杰_N = z;
        for (int i = 0; i < entityLists.length; ++i) {
            entityLists[i] = new u90edu660eu6770_X3();
        }
    }

    /** Whether it is the empty chunk the world answers where none is loaded. */
    public boolean empty;
    /** Its 16 block sections (null where no block was set), its block entities by position, its entities by section. */
    public final u90edu660eu6770_Rp[] sections = new u90edu660eu6770_Rp[16];
    public final java.util.Map<u90edu660eu6770_Yt, Object> tileEntities = new java.util.concurrent.ConcurrentHashMap<>();
    public final u90edu660eu6770_X3[] entityLists = new u90edu660eu6770_X3[16];

    public boolean 郭明杰_z_2() {
        return empty;
    }

    public u90edu660eu6770_Rp[] 郭明杰_j() {
        return sections;
    }

    public java.util.Map<u90edu660eu6770_Yt, Object> 郭明杰_z_3() {
        return tileEntities;
    }

    public u90edu660eu6770_X3[] 郭明杰_Y() {
        return entityLists;
    }
}
