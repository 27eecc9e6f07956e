package DorroNex;

import java.io.InputStream;

public interface ResourceOpener {
    InputStream openResource(final String name);
}
