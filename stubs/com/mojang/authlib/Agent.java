// Stand-in for Mojang authlib's Agent: the game a sign-in is for.
package com.mojang.authlib;

public class Agent {
    public static final Agent MINECRAFT = new Agent("Minecraft", 1);
    public final String name;
    public final int version;

    public Agent(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
