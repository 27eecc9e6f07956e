// Stand-in for the game's chat formatting codes under their Mojang name (part 002_app): each prints as its code.
package net.minecraft;

public enum ChatFormatting {
    AQUA('b'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), RESET('r'), YELLOW('e');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
