// FilterOption: the mod's own class, with the members its callers use.
package net;

public class FilterOption {
    public FilterOption() {}
    public FilterOption(String a0, String a1, String a2, String a3) {}
    public String getDescription() { return null; }
    public boolean isAllowed(String a0) { return false; }
    public boolean isReadOnly() { return false; }
}
