// Stand-in for the game's class aaa (obfuscated name) of the 017 client: a(name) maps a class name of a config
// file to the class's name in this build; the names are the same here.
package net.minecraft;

public class aaa {
    public static String a(String className) { return className; }
}
