// Stand-in for the game's class am (obfuscated name), with the members the mod calls.
package net.minecraft;

public class am {
    public boolean flag;

    public void b(boolean value) {
        flag = value;
    }
}
