/*
 * Pairs a block id with an optional set of meta values from 0 to 15. A null metas array matches
 * any meta, because MatchUtil.containsInt returns true for a null array. Both matches overloads
 * need the id to be equal and the meta to be in the set.
 */
package renronor;

import net.minecraft.fQ;

public class MetaMatcher
{
    private int id = -1;
    private int[] metas = null;
    
    public MetaMatcher(int id) {
        this.id = id;
    }
    
    public MetaMatcher(int id, int meta) {
        this.id = id;
        // An out-of-range meta leaves metas null. For example, new MetaMatcher(5, 20) matches id 5
        // with any meta.
        if (meta >= 0 && meta <= 15)
            this.metas = new int[] { meta };
    }
    
    public MetaMatcher(int id, int[] metas) {
        this.id = id;
        this.metas = metas;
    }
    
    public int getId() {
        return this.id;
    }
    
    public int[] getMetas() {
        return this.metas;
    }
    
    public boolean matches(final fQ block) {
        return (block.b_3() == this.id && MatchUtil.containsInt(block.d(), this.metas)) ? true : false;
    }
    
    public boolean matches(final int id, final int meta) {
        return (id == this.id && MatchUtil.containsInt(meta, this.metas)) ? true : false;
    }
    
    /**
     * Appends meta to the set when it is in 0..15 and not already listed. A null set is left as it
     * is, since it already matches every meta.
     */
    public void removeMeta(final int meta) {
        if (null == this.metas)
            return; //All metas already
        if (meta >= 0 && meta <= 15 && null != this.metas) {
            for (int i = 0; i < this.metas.length; i++)
                if (this.metas[i] == meta)
                    return; //Already present
            this.metas = DisplayModes.addIntToArray(this.metas, meta);
        }
    }

    @Override
    public String toString() {
    	// Prints the id, a colon, and the metas as formatted by DisplayModes.arrayToString.
    	return this.id + ":" + DisplayModes.arrayToString(this.metas);
    }
}
