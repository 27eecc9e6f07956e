package unnamed;

import android.content.res.Resources;

/** What the error dialogs are built from: the resources, default title and message, and the exception codes. */
public class ComponentHost {
    final Resources resources;
    final int titleId;
    final int messageId;
    final ExceptionCodeMapper codes = new ExceptionCodeMapper();

    public ComponentHost(Resources resources, int titleId, int messageId) {
        this.resources = resources;
        this.titleId = titleId;
        this.messageId = messageId;
    }

    /** The message for the exception: its registered string resource, else the default one. */
    int messageFor(Throwable error) {
        Integer id = codes.resolve(error);
        return id != null ? id : messageId;
    }
}
