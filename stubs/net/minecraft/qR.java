// Stand-in for the game's item list qR (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public class qR {
    public static final jZ bC = new jZ(), bl = new jZ(), b6 = new jZ(), bV = new jZ(), O = new jZ(), au = new jZ(), bI = new jZ();
}
