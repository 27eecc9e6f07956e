package DorroNex;

import java.io.IOException;
import java.io.Writer;

/**
 * Things that can be written to a {@link Writer}.
 */
public interface Writable
{
    void writeTo(Writer out)
        throws IOException;
}
