/*
 * On each PRE-phase update, the first fireball entity closer than 6 blocks to the player is
 * attacked through ViaMCP's AttackOrder helper.
 */
package app.chunk;

import de.florianmichael.viamcp.fixes.AttackOrder;

import java.util.Optional;

import net.minecraft.u90edu660eu6770_Kh;
import net.minecraft.u90edu660eu6770_yf;

@ModuleInfo(
        name = "AntiFireball",
        description = "Prevents fireballs from damaging you",
        category = Category.MISC
)

public class AntiFireball extends Module {

    @EventHandler
    public void onUpdate(final Event event) {
        // Filtering on PRE means at most one attack is sent per PRE event.
        if (event.getPosition() == EventType.PRE) {
            // First fireball closer than 6 blocks
            final Optional<u90edu660eu6770_yf> entity = mc.郭明杰_u.郭明杰_M.stream()
                    .filter(e -> e instanceof u90edu660eu6770_Kh && mc.郭明杰_A.郭明杰_m(e) < 6.0f)
                    .findFirst();

            if (!entity.isPresent()) return;

            final u90edu660eu6770_Kh fireball = (u90edu660eu6770_Kh) entity.get();

            // Only one fireball is hit per event; others nearby are picked up on later updates.
            AttackOrder.sendFixedAttack(mc.郭明杰_A, fireball);

        }
    }
}
