package unnamed;

import android.content.res.Resources;

/** The error-dialog settings of the platform-fragment flavour. */
public class ProviderContext extends ComponentHost {
    public ProviderContext(Resources resources, int titleId, int messageId) {
        super(resources, titleId, messageId);
    }
}
