package Taltadex;

import javax.vecmath.Vector3d;

public class AutoSaveModule extends Module
{
    private int intervalSeconds;
    private long lastSaveTime;
    private Vector3d lastPos;
    
    private static final String[] strings;
    
    public AutoSaveModule() {
        super(strings[1], new String[] { strings[3] }, Category.AUTO, true, false);
        this.intervalSeconds = 60;
        this.lastSaveTime = 0L;
        this.lastPos = new Vector3d(0.0, 0.0, 0.0);
        if (this.getValue(AutoSaveModule.strings[2]) != null) {
            try {
                this.intervalSeconds = Integer.valueOf(this.getValue(AutoSaveModule.strings[2]));
            }
            catch (Exception ex) {}
        }
        final NumberSetting s = new NumberSetting(AutoSaveModule.strings[0], this.intervalSeconds, 10.0, 600.0, 1.0, ValueType.INTEGER);
        s.addSettingListener(new IntervalListener(this));
        Flags.register(s, this);
    }
    
    @Override
	public void onUpdate() {
        if (this.isEnabled()) {
            final int pX = (int)Math.floor(this.lastPos.x);
            final int pY = (int)Math.floor(this.lastPos.y);
            final int pZ = (int)Math.floor(this.lastPos.z);
            final int eX = (int)Math.floor(this.mc.y.m);
            final int eY = (int)Math.floor(this.mc.y.n);
            final int eZ = (int)Math.floor(this.mc.y.o);
            check: {
                if (pX != eX || pY != eY || pZ != eZ) {
                    this.lastSaveTime = System.currentTimeMillis();
                    if (Option.state == 0) {
                        break check;
                    }
                }
                if (System.currentTimeMillis() > this.lastSaveTime + this.intervalSeconds * 1000) {
                    this.mc.y.V();
                    this.lastSaveTime = System.currentTimeMillis();
                }
            }
            this.lastPos = new Vector3d(eX, eY, eZ);
        }
    }
    
    static int setIntervalSeconds(final AutoSaveModule module, final int intervalSeconds) {
        return module.intervalSeconds = intervalSeconds;
    }
    
    static int getIntervalSeconds(final AutoSaveModule module) {
        return module.intervalSeconds;
    }
    
    static {
        // Each literal is decoded by XOR with a repeating five-value key
        final String[] encoded = { "", "", "", "" };
        final String[] decoded = new String[4];
        for (int index = 0; index < encoded.length; index++) {
            final char[] chars = encoded[index].toCharArray();
            int pos = 0;
            while (pos < chars.length) {
                final int key;
                switch (pos % 5) {
                    case 0:
                        key = 34;
                        break;
                    case 1:
                        key = 120;
                        break;
                    case 2:
                        key = 6;
                        break;
                    case 3:
                        key = 63;
                        break;
                    default:
                        key = 112;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }

    /** The interval slider: the seconds between two saves, kept in the settings. */
    static class IntervalListener implements EventHandler2 {
        final AutoSaveModule module;

        IntervalListener(AutoSaveModule module) {
            this.module = module;
        }

        @Override
        public void handle(ValueEvent event) {
            setIntervalSeconds(module, (int) event.getValue());
            module.setValue(strings[2], getIntervalSeconds(module));
        }
    }
}
