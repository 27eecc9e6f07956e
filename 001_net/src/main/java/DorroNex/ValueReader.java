/*
 * Declares a reader of structured values: objects are bracketed by beginObject and endObject, and
 * the read, peek and hasNextValue methods report their outcome as a boolean, each able to fail
 * with ReadException or IOException.
 */
package DorroNex;

import java.io.IOException;

public interface ValueReader
{

    public void beginObject()
        throws ReadException, IOException;

    public void endObject()
        throws ReadException, IOException;

    public boolean readName(String name)
        throws ReadException, IOException;

    public boolean readNull()
        throws ReadException, IOException;

    public boolean readFlag()
        throws ReadException, IOException;

    public boolean readNumber()
        throws ReadException, IOException;

    public boolean readInto(Object value)
        throws ReadException, IOException;

    public boolean peekValue()
        throws ReadException, IOException;


    public boolean hasNextValue()
        throws ReadException, IOException;
    
    
}// end interface ValueReader
