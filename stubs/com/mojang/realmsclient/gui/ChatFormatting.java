// Stand-in for the game's chat formatting codes (the realms client's enum), with the codes 019_unnamed uses: each is
// written into chat text as the section sign and its code.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    DARK_GREEN('2'), DARK_RED('4'), GRAY('7'), RED('c'), YELLOW('e'), WHITE('f');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
