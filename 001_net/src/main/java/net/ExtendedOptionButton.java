// ExtendedOptionButton: the mod's own class, with the members its callers use.
package net;

public class ExtendedOptionButton extends net.OptionButton {
    public ExtendedOptionButton() {}
    public ExtendedOptionButton(int a0, int a1, int a2, int a3, int a4, net.Option a5, String a6) {}
}
