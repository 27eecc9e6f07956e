// Stand-in for ViaMCP's attack-order fix (swing, then attack): the last attack is kept for reading back.
package de.florianmichael.viamcp.fixes;

import net.minecraft.Entity;
import net.minecraft.u90edu660eu6770_yf;

public class AttackOrder {
    public static u90edu660eu6770_yf lastTarget;

    public static void sendFixedAttack(Entity attacker, u90edu660eu6770_yf target) {
        lastTarget = target;
    }
}
