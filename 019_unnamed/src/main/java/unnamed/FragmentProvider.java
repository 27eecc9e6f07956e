package unnamed;

import android.os.Bundle;
import java.util.function.Supplier;

/** Builds the error dialog fragment for a failure, with its title and message in the arguments. */
public abstract class FragmentProvider<T> {
    protected final ComponentHost host;
    public Supplier<Block> busSupplier = Block::getInstance;

    protected FragmentProvider(ComponentHost host) {
        this.host = host;
    }

    public static boolean isFlagSet() {
        return false;
    }

    public T createDialog(FragmentRequest request, boolean finishAfterDialog, Bundle arguments) {
        return build(request, DialogHelper.arguments(host, request.getThrowable(), finishAfterDialog, arguments));
    }

    protected abstract T build(FragmentRequest request, Bundle arguments);
}
