package unnamed;

import net.minecraft.bdb;

class RepeatPacketSender extends Thread {

    final TimedAction timedAction;

    RepeatPacketSender(TimedAction timedAction) {
        this.timedAction = timedAction;
    }

    // sends the packet ten times
    @Override
    public void run() {
        int sent = 0;

        while (sent < 10) {
            Client.getMinecraft().y.wd.b(new bdb());
            ++sent;
        }

    }
}
