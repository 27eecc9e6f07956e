package app.chunk;

import net.minecraft.u90edu660eu6770_yf;

public class OutcomeResult implements Holder {
    private final boolean flag;
    private final Throwable cause;

    public OutcomeResult(boolean flag, Throwable cause) {
        ChatEvent.getStrings();
        this.flag = flag;
        this.cause = cause;
        if (u90edu660eu6770_yf.郭明杰_z_3() == null) {
            ChatEvent.reset(new String[5]);
        }

    }

    public boolean getFlag(Object[] globals) {
        return flag;
    }

    public Throwable getCause(Object[] globals) {
        return this.cause;
    }
}
