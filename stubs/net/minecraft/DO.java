// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class DO {
    // A chunk: its 16 sections (null while empty), its block entities by place, its entities a section.
    public final jk[] sections = new jk[16];
    public final java.util.Map<Pg, Object> blockEntities = new java.util.HashMap<>();
    public final Q6[] entityLists = new Q6[16];
    { for (int i = 0; i < entityLists.length; i++) entityLists[i] = new Q6(); }
    /** Empty: no section holds a block. */
    public boolean B() { for (jk s : sections) if (s != null && !s.d()) return false; return true; }
    public jk[] i() { return sections; }
    public java.util.Map G() { return blockEntities; }
    public Q6[] T() { return entityLists; }
    /** The block entity at that place, if there is one. */
    public r c(Pg pos, pu type) { Object e = blockEntities.get(pos); return e instanceof r ? (r) e : null; }
}
