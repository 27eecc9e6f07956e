// Stand-in for the game's class iU (obfuscated name): the keep-alive packet the client answers with.
package net.minecraft;

public class iU implements rz {
    public iU() {
    }
}
