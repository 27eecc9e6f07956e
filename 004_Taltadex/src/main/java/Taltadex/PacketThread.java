package Taltadex;

import net.minecraft.icb;
import net.minecraft.j6;
import net.minecraft.kcb;
import net.minecraft.lcb;

class PacketThread extends Thread {
    final ServerLeaver leaver;

    PacketThread(final ServerLeaver leaver) {
        super();
        this.leaver = leaver;
    }

    @Override
    public void run() {
        int state = ThreadFlags.state;
        if (this.leaver.mc.y.e_7()) {
            if (this.leaver.mc.y.Bc.a().a() instanceof j6 && this.leaver.mc.y.x) {
                try {
                    this.leaver.sendPacket(new lcb(this.leaver.mc.y.Bc.a()));
                    for (int i = 0; i < 20; ++i) {
                        this.leaver.mc.y.pd_3.a(new icb(this.leaver.mc.y.s, this.leaver.mc.y.t, this.leaver.mc.y.x));
                        Thread.sleep(1L);
                        if (state != 0) {
                            return;
                        }
                    }
                    this.leaver.mc.y.pd_3.a(new kcb());
                }
                catch (Exception ex) {}
            }
        }
    }
}
