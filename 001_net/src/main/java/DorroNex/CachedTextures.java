/*
 * Pairs a parsed FlagChecker with a last-access time, 0 until set, and a loaded flag.
 */
package DorroNex;

class CachedTextures {
    public FlagChecker textures;
    public long lastAccess = 0L;
    public boolean loaded = false;
}
