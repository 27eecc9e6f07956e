// Stand-in for the game class mh (obfuscated name) of the 1.8 client 019_unnamed runs in, with the member the client calls.
package net.minecraft;

public class mh {
    public boolean flag;

    public void h(boolean flag) {
        this.flag = flag;
    }
}
