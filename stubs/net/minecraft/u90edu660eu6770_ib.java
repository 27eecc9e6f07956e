// Stand-in for the obfuscated use-entity packet's action (part 002_app).
package net.minecraft;

public enum u90edu660eu6770_ib {
    INTERACT, ATTACK, INTERACT_AT
}
