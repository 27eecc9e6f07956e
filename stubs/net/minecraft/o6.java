// Stand-in for the game's packet o6 (obfuscated name) of the 1.8 client 020_unnamed runs in: what the client and the server send.
package net.minecraft;

public class o6 {
}
