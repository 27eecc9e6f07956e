// Stand-in for the game's chat colour enum k8 (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public enum k8 {
    BLUE('9'), GRAY('7'), RED('c');

    private final char code;

    k8(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
