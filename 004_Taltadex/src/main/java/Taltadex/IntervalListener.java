package Taltadex;

class IntervalListener implements EventHandler2
{
    final SpamModule manager;
    private static final String key;

    IntervalListener(final SpamModule manager) {
        this.manager = manager;
    }
    
    @Override
    public void handle(final ValueEvent valueEvent) {
        SpamModule.setIntervalSeconds(this.manager, (int)valueEvent.getValue());
        this.manager.setValue(IntervalListener.key, SpamModule.getIntervalSeconds(this.manager));
    }
    
    // Decodes the obfuscated key with a five-byte repeating XOR mask
    static {
        final char[] valArray = "".toCharArray();
        for (int i = 0; i < valArray.length; ++i) {
            final int mask;
            switch (i % 5) {
                case 0:
                    mask = 12;
                    break;
                case 1:
                    mask = 63;
                    break;
                case 2:
                    mask = 70;
                    break;
                case 3:
                    mask = 21;
                    break;
                default:
                    mask = 20;
                    break;
            }
            valArray[i] ^= mask;
        }
        key = new String(valArray).intern();
    }
}
