/*
 * Uploads one opaque white pixel (fill value -1) to this texture's own id, both when the object is
 * built and whenever the load method runs.
 */
package net;

import net.minecraft.client.u90edu660eu6770_ZV;
import net.minecraft.client.u90edu660eu6770_Zz;

public class BlankPanel extends u90edu660eu6770_ZV {
    public BlankPanel() {
        // The load method never reads the manager, so null is enough to do the first upload at
        // construction.
        this.郭明杰_j(null);
    }

    @Override
    public void 郭明杰_j(final u90edu660eu6770_Zz manager) {
        // a single white 1x1 pixel
        int[] white = TextureUploader.createFilledPlanarArray(1, -1);
        TextureUploader.uploadTextureData(this.郭明杰_H(), white, 1,
                1, false, false);
    }
}
