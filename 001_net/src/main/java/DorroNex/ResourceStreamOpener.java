package DorroNex;

import java.io.IOException;
import java.io.InputStream;

public interface ResourceStreamOpener {
    InputStream openResourceStream(final String name) throws IOException;
}
