/*
 * Sorts Panel objects by a score derived from each title through K.M().I_2.b(vx.a(...)), higher
 * scores first.
 */
package unnamed;

import java.util.Comparator;

import net.minecraft.client.K;
import net.minecraft.vx;

class ServerRankComparator implements Comparator<Panel> {
    final ChatUtil outer;

    ServerRankComparator(ChatUtil chatUtil) {
        this.outer = chatUtil;
    }

    @Override
    public int compare(Panel o1, Panel o2) {
        // Scores 5 and 3 return -1, placing o1 first; equal scores return 0. Each comparison can
        // compute a panel's score twice.
        if (K.M().I_2.b(vx.a(o1.title)) > K.M().I_2.b(vx.a(o2.title))) {
            return -1;
        }
        if (K.M().I_2.b(vx.a(o1.title)) < K.M().I_2.b(vx.a(o2.title))) {
            return 1;
        }
        return 0;
    }
}
