/*
 * Gives BundleWriter a platform Fragment: build sets the prepared Bundle as the arguments of a new
 * AlertDialogFragment2 and ignores the ErrorHolder.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Bundle;

@TargetApi (11)
public class FragmentFactory extends BundleWriter<Fragment> {

	public FragmentFactory (ProviderContext ctx) {
		super(ctx);
	}

	@Override
	protected Fragment build (ErrorHolder code, Bundle data) {
		final AlertDialogFragment2 fragment = new AlertDialogFragment2();
		fragment.setArguments(data);
		return fragment;
	}
}
