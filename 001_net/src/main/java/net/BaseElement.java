// BaseElement: the mod's own class, with the members its callers use.
package net;

public class BaseElement {
    public BaseElement() {}
    public BaseElement(String a0, String a1, String a2, String[] a3, String a4) {}
    public String describe() { return null; }
    public boolean matches(String a0) { return false; }
}
