package unnamed;

import android.os.Bundle;

/** Builds the platform error dialog fragment for a failure, with its title and message in the arguments. */
public abstract class BundleWriter<T> {
    protected final ProviderContext host;

    protected BundleWriter(ProviderContext host) {
        this.host = host;
    }

    public T createDialog(ErrorHolder failure, boolean finishAfterDialog, Bundle arguments) {
        return build(failure, DialogHelper.arguments(host, failure.getThrowable(), finishAfterDialog, arguments));
    }

    protected abstract T build(ErrorHolder failure, Bundle arguments);
}
