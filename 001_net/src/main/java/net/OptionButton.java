// OptionButton: the mod's own class, with the members its callers use.
package net;

public class OptionButton {
    public Object m;
    public net.Option getOption() { return null; }
    public boolean isHovered() { return false; }
    public Object k_2;
    public Object getTextWidth() { return null; }
    public void update() {}
    public OptionButton() {}
    public OptionButton(int a0, int a1, int a2, int a3, int a4, net.Option a5, String a6) {}
}
