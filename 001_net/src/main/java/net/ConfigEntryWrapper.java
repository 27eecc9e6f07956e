// ConfigEntryWrapper: the mod's own class, with the members its callers use.
package net;

public class ConfigEntryWrapper {
    public boolean load(net.BakeContext a0) { return false; }
}
