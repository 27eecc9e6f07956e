package unnamed;

import java.io.IOException;

/** A profile file that can't be read or written. */
public class SaveException extends IOException {
    public SaveException(Throwable cause) {
        super(cause);
    }
}
