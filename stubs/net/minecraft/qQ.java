// Stand-in for the game's class qQ (obfuscated name), with the members the client calls: in 001 a potion effect (its
// id a()), in 020 the server's answer to a tab-complete request (the matches).
package net.minecraft;

public class qQ extends o6 {
    public String[] matches = new String[0];

    public qQ(String[] matches) {
        this.matches = matches;
    }

    public int a() { return 0; }
    public int c() { return 0; }
    public int b() { return 0; }
}
