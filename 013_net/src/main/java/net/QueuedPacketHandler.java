package net;

import java.util.LinkedList;
import java.util.Queue;

import net.minecraft.Dn;
import net.minecraft.PV;
import net.minecraft.Pg;
import net.minecraft.Pl;
import net.minecraft.S2;
import net.minecraft.p4;
import net.minecraft.xL;

public class QueuedPacketHandler extends PropertyGroup<ModuleSpeed> {
    private final Queue<Dn<?>> pending = new LinkedList<>();
    private static final long PLACE_SIDE = 0x270D7EFB13AFC01AL ^ 0x6B67BAAF13AFC0E5L;
    @Priority
    private final Visitor<WorldEvent> clearListener = (event) -> onAttach();
    @Priority
    private final Visitor<ScreenHolder2> sendListener = (event) -> {
        // only Pl packets are held back or released
        if (!(event.getScreen() instanceof Pl)) {
            return;
        }
        boolean wantQueue = this.context.jh.C_2 > 2.0f;
        if (wantQueue) {
            this.pending.add(event.getScreen());
            event.setCancelled(true);
            this.context.jh.B = Math.max(this.context.jh.B, -2.2D);
            this.context.f().G(new p4(new Pg(-1, -1, -1), (int) PLACE_SIDE, new S2(xL.kj, 1), 0f, 0f, 0f));
            // every third RD the queue is released; the last held packet is replaced by a PV with rounded r
            if (this.context.jh.RD % 3 == 0) {
                for (int i = 1, size = pending.size(); i <= size; ++i) {
                    if (pending.size() == 1) {
                        this.context.f().G(new PV(this.context.jh.j, Math.round(this.context.jh.r * 4.0) / 4.0f, this.context.jh.S, true));
                        pending.clear();
                    } else {
                        this.context.f().G(pending.poll());
                    }
                }
            }

        } else {
            for (int i = 1, size = pending.size(); i <= size; ++i)
                this.context.f().G(pending.poll());
        }
    };

    public QueuedPacketHandler(ModuleSpeed context, String name) {
        super(context, name);
    }

    @Override
    public void onAttach() {
        pending.clear();
    }
}
