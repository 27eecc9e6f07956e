// Stand-in for the game's command base fn (obfuscated name) of the 1.8 client 020_unnamed runs in: a command's name
// (a()), usage (a(sender)), whether the sender may use it (b), the permission level (a_4()) and its run (a(sender, args)).
package net.minecraft;

public abstract class fn implements Comparable<Object> {
    public abstract String a();

    public abstract String a(gv sender);

    public abstract boolean b(gv sender);

    public abstract int a_4();

    public abstract void a(gv sender, String[] args);
}
