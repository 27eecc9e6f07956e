/*
 * Forwards a two-argument callback to a ConfirmationHost. When the marker array from
 * u90edu660eu6770_yh is null, a true flag reports the stored index through onConfirmed, and in
 * either case the handler from ConfirmationHost.getHandler then receives the owner's parent.
 */
package net;

import net.minecraft.u90edu660eu6770_yh;
import net.minecraft.client.u90edu660eu6770_YT;

import chunk.WrappedException;

class UniformStateListener implements u90edu660eu6770_YT
{
    final int index;
    final ConfirmationHost owner;
    
    UniformStateListener(final ConfirmationHost owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
    
    @Override
    public void 郭明杰_S(final boolean flag, final int nextSetting) {
        final int[] markers = u90edu660eu6770_yh.郭明杰_Y_7();
        try {
            if (markers != null) {
                return;
            }
            if (flag) {
                this.owner.onConfirmed(this.index);
            }
        } catch (final WrappedException ex) {
            throw passThrough(ex);
        }
        ConfirmationHost.getHandler(this.owner).郭明杰_b(this.owner.parent);
    }
    
    private static WrappedException passThrough(final WrappedException ex) {
        return ex;
    }
}
