// Stand-in for the game's chat colours (part 002_app): each prints as its formatting code.
package net.minecraft;

public enum ChatColor {
    GREEN('a'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
