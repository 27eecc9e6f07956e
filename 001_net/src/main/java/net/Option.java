// Option: the mod's own class, with the members its callers use.
package net;

public class Option extends net.CategoryOption {
    public boolean isVisible() { return false; }
    public Object getId() { return null; }
    public Object isEnabled() { return null; }
    public String getName() { return null; }
    public boolean hasPrefix() { return false; }
    public Object getValue() { return null; }
    public void reset() {}
    public void next() {}
    public void previous() {}
    public Object getPrefix(Object a0) { return null; }
    public String formatValue(Object a0) { return null; }
}
