/*
 * Supplies resources from the classpath: openStream looks names up with Class.getResourceAsStream
 * relative to this class, refresh does nothing, and hasResource always answers false, so the only
 * way to find a resource here is to open it and test the result for null.
 */
package net;

import java.io.InputStream;

public class ClasspathSource implements ResourceSource2
{
    private static final String name;
    
    @Override
    public void refresh() {
    }
    
    @Override
    public InputStream openStream(final String resourceName) {
        // Class.getResourceAsStream resolves a name without a leading slash against this class's
        // package and returns null when nothing is found; the caller owns and must close any
        // stream returned.
        return ClasspathSource.class.getResourceAsStream(resourceName);
    }
    
    @Override
    public boolean hasResource(final String path) {
        return false;
    }
    
    @Override
    public String getName() {
        return ClasspathSource.name;
    }
    
    static {
        // Each character is XORed with 40 combined with a key chosen by its index modulo 7, so
        // index 7 reuses the key of index 0.
        final char[] decoded = "".toCharArray();
        for (int i = 0; i < decoded.length; ++i) {
            final int key;
            switch (i % 7) {
                case 0: {
                    key = 56;
                    break;
                }
                case 1: {
                    key = 81;
                    break;
                }
                case 2: {
                    key = 19;
                    break;
                }
                case 3: {
                    key = 21;
                    break;
                }
                case 4: {
                    key = 55;
                    break;
                }
                case 5: {
                    key = 99;
                    break;
                }
                default: {
                    key = 13;
                    break;
                }
            }
            decoded[i] = (char)(decoded[i] ^ (40 ^ key));
        }
        // The decoded text is interned once at class load, and getName hands back that same
        // instance.
        name = new String(decoded).intern();
    }
}
