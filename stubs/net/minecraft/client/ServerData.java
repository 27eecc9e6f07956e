// Stand-in for the game's server entry (its obfuscated name is not in the code): the address of the server played on.
package net.minecraft.client;

public class ServerData {
    public String i = "localhost";
}
