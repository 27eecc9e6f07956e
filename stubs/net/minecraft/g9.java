// Stand-in for the game's item list g9 (obfuscated name), with the members the client calls: in 015_renronor the items
// its light and texture code compares with.
package net.minecraft;

public class g9 {
    public static final hE ay = new hE(), bk = new hE(), bs = new hE(), aT = new hE(), ch = new hE(), bt = new hE(),
        bO = new hE(), bQ = new hE(), bp = new hE(), bo = new hE(), bS = new hE();
}
