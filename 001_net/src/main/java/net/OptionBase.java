// OptionBase: the mod's own class, with the members its callers use.
package net;

public class OptionBase {
    public OptionBase() {}
    public OptionBase(String a0, String[] a1, String a2, String[] a3, int a4) {}
    public String getDisplayName() { return null; }
    public boolean matchesKey(String a0) { return false; }
}
