// Stand-in for one of the game's item classes, asn (obfuscated name), of the 017 client (the armour the cleaner ranks).
package net.minecraft;

public class asn extends amr {
}
