package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import net.minecraft.a2;
import net.minecraft.pK;
import net.minecraft.qQ;

public class NameTracker extends Module
{
    private ArrayList<String> names;
    private boolean ready;
    private FloatTimer timer;

    public NameTracker()
    {
        super(strings[11], 0, Category.MISCELLANEOUS, strings[12], false);
        this.names = new ArrayList<String>();
        this.ready = false;
        this.timer = new FloatTimer();
    }
    
    @Override
    public void onEnable() {
        this.names.clear();
        this.timer.reset();
        ModCore.getInstance().sendChatError(strings[9]);
        ModLogger.getInstance().log(strings[7], LogLevel.INFO, strings[10]);
        final net.minecraft.client.ea handler = net.minecraft.client.K.M().H();
        if (Objects.isNull(handler)) {
            ModCore.getInstance().logMessage(strings[8]);
            return;
        }
        handler.a(new pK(""));
        new FloatTimer();
        mc.a((net.minecraft.client.aX) null);
        this.ready = true;
    }
    
    @Subscribe
    public void onPacket(final TargetFlagHolder receiveEvent) {
        final qQ packet = (qQ)receiveEvent.getTarget();
        for (final String name : packet.matches) { // 020's qQ.a(), the matches: qQ.a() is 001's potion id
            if (name.split("").length <= 1) {
                continue;
            }
            if (this.names.contains(name.split("")[0].substring(1))) {
                continue;
            }
            this.names.add(name.split("")[0].substring(1));
        }
    }
    
    @Subscribe
    public void onUpdate(final MarkerD playerTickEvent) {
        if (!this.ready) {
            return;
        }
        if (!this.timer.hasElapsed(1250.0f)) {
            return;
        }
        this.ready = false;
        String string = strings[1];
        if (!this.names.isEmpty()) {
            string = strings[3] + a2.RED + "" + this.names.size() + a2.RED + "" + a2.RESET + strings[2];
            for (final String str2 : this.names) {
                if (string == strings[4] + this.names.size() + strings[6]) {
                    string += str2;
                    continue;
                }
                string = string + strings[5] + str2;
            }
        }
        ModCore.getInstance().sendChatError(string);
        ModuleManager.getModule(strings[0]).disable();
        this.timer.reset();
    }
    
    private static final String[] strings;
    
    static {
        final String[] encoded = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "" };
        final String[] strings2 = new String[encoded.length];
        for (int n = 0; n < encoded.length; ++n) {
            final char[] charArray = encoded[n].toCharArray();
            int i = 0;
            // each character is XORed with a repeating five-character key
            for (; i < charArray.length; ++i) {
                charArray[i] ^= ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? '\u0011' : 'X') : '/') : 'O') : 'E');
            }
            strings2[n] = new String(charArray).intern();
        }
        strings = strings2;
    }
}
