package Taltadex;

class SettingListener implements EventHandler2 {
    final AutoDisconnect noFall;

    SettingListener(final AutoDisconnect noFall) {
        super();
        this.noFall = noFall;
    }

    @Override
    public void handle(final ValueEvent event) {
        this.noFall.healthThreshold = (int) event.getValue();
        this.noFall.setValue(settingName, (int)event.getValue());
    }
    
    private final static String settingName = DecryptString("");

    private static final String DecryptString(final String text) {
        final char[] charArray = text.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 5) {
            case 0:
                charArray[i] = (char) (charArray[i] ^ 0x23);
                break;
            case 1:
                charArray[i] = (char) (charArray[i] ^ 0x23);
                break;
            case 2:
                charArray[i] = (char) (charArray[i] ^ 0x5d);
                break;
            case 3:
                charArray[i] = (char) (charArray[i] ^ 0x6f);
                break;
            default:
                charArray[i] = (char) (charArray[i] ^ 0x46);
                break;
            }
        }
        return new String(charArray).intern();
    }
}
