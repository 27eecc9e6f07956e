// Stand-in for the game's class ln (obfuscated name), with the members the client calls.
package net.minecraft;

public class ln {
    public static final ln BLACK = new ln('0'), DARK_BLUE = new ln('1'), DARK_GREEN = new ln('2'), DARK_AQUA = new ln('3'),
            DARK_RED = new ln('4'), DARK_PURPLE = new ln('5'), GOLD = new ln('6'), GRAY = new ln('7'), DARK_GRAY = new ln('8'),
            BLUE = new ln('9'), GREEN = new ln('a'), AQUA = new ln('b'), RED = new ln('c'), LIGHT_PURPLE = new ln('d'),
            YELLOW = new ln('e'), WHITE = new ln('f'), OBFUSCATED = new ln('k'), BOLD = new ln('l'), ITALIC = new ln('o'), RESET = new ln('r');
    private char code;

    private ln(char code) { this.code = code; }

    @Override
    public String toString() { return code == 0 ? super.toString() : "\u00a7" + code; }

    /** 015: the game's blocks by id (a), each with its name d() and id b(). */
    public static ln[] a = new ln[0];
    public String name = "";
    public int id;
    public String d() { return name; }
    public int b() { return id; }
}
