// Stand-in for the game's class ce (obfuscated name), with the members the mod calls.
package net.minecraft;

public enum ce {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), RESET('r'),
    /** The side a block is dug from, under the name part 004 uses (it has no formatting code). */
    DOWN('\u0000');

    private final char code;
    ce(char code) { this.code = code; }
    @Override
    public String toString() { return "\u00a7" + code; }
}
