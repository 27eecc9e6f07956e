/*
 * Supplies fragments for requests: build ignores the request and returns a new AlertDialogFragment
 * carrying the given arguments Bundle on every call.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SkyLayerFragmentFactory extends FragmentProvider<Fragment> {
    public SkyLayerFragmentFactory(final ComponentHost componentHost) {
        super(componentHost);
    }
    
    @Override
    protected Fragment build(final FragmentRequest fragmentRequest, final Bundle arguments) {
        final AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setArguments(arguments);
        return alertDialogFragment;
    }
}
