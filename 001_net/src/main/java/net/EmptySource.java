/*
 * Serves as a resource source that holds nothing: openStream always returns null, hasResource
 * always returns false and refresh does nothing, so only getName returns a value, a name decoded
 * once when the class loads.
 */
package net;

import java.io.InputStream;

public class EmptySource implements ResourceSource2
{
    private static final String name;

    @Override
    public void refresh() {
    }
    
    @Override
    public InputStream openStream(final String resourceName) {
        // Callers must handle null here, because this source never yields a stream.
        return null;
    }
    
    @Override
    public boolean hasResource(final String path) {
        return false;
    }
    
    @Override
    public String getName() {
        return EmptySource.name;
    }
    
    static {
        final char[] decoded = "".toCharArray();
        for (int i = 0; i < decoded.length; ++i) {
            final int key;
            switch (i % 7) {
                case 0: {
                    key = 5;
                    break;
                }
                case 1: {
                    key = 109;
                    break;
                }
                case 2: {
                    key = 58;
                    break;
                }
                case 3: {
                    key = 117;
                    break;
                }
                case 4: {
                    key = 38;
                    break;
                }
                case 5: {
                    key = 90;
                    break;
                }
                default: {
                    key = 35;
                    break;
                }
            }
            // Each character is XORed with 43 combined with a key chosen by its index modulo 7.
            decoded[i] = (char)(decoded[i] ^ (43 ^ key));
        }
        name = new String(decoded).intern();
    }
}
