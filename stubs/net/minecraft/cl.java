// Stand-in for the game's class cl (obfuscated name), with the members the client calls.
package net.minecraft;

public class cl {
    /** In 015_renronor a creeper entity: j_5() whether it is charged. */
    public boolean charged;
    public boolean j_5() { return charged; }
}
