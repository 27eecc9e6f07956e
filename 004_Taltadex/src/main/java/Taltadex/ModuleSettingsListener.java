package Taltadex;

class ModuleSettingsListener implements EventHandler2
{
    final ConfigurableModule settings;
    private static final String key;

    ModuleSettingsListener(final ConfigurableModule settings) {
        this.settings = settings;
    }
    
    @Override
    public void handle(final ValueEvent valueEvent) {
        ConfigurableModule.value = (int)valueEvent.getValue();
        this.settings.setValue(ModuleSettingsListener.key, Long.valueOf(Math.round(valueEvent.getValue())));
    }
    
    // Decodes the obfuscated key with a five-byte repeating XOR mask
    static {
        final char[] valArray = "".toCharArray();
        for (int i = 0; i < valArray.length; ++i) {
            final int mask;
            switch (i % 5) {
                case 0:
                    mask = 100;
                    break;
                case 1:
                    mask = 55;
                    break;
                case 2:
                    mask = 31;
                    break;
                case 3:
                    mask = 123;
                    break;
                default:
                    mask = 3;
                    break;
            }
            valArray[i] ^= mask;
        }
        key = new String(valArray).intern();
    }
}
