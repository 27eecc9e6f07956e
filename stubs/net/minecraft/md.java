// Stand-in for the game's class md (obfuscated name): part 020's open-container kind, and under the same name part
// 004's action of an entity-use packet (ATTACK).
package net.minecraft;

public class md {
    public static final md ATTACK = new md();
}
