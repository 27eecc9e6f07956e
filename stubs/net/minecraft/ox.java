// Stand-in for the game's class ox (obfuscated name): a kind of entity part 004 tells apart; a is read by part 001.
package net.minecraft;

public class ox extends gv {
    public static int a;
}
