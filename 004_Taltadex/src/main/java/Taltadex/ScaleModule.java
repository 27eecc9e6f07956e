package Taltadex;

public class ScaleModule extends Module {
	
	public ScaleModule() {
		super(strings[3], new String[] {strings[2], strings[0]}, Category.RENDER, true, false);
		if(getValue(strings[1]) != null) {
			try {
				range = Integer.valueOf(getValue(strings[1]));
			}catch(Exception exx) {
				
			}
		}
		NumberSetting number = new NumberSetting(strings[1], range, 1.0, 4.0, 1.0, ValueType.INTEGER);
				
		number.addSettingListener(new ScaleListener(this));
				
		SettingRegistry.register(number, this);
	}
				
	public static int range = 1;
    private static final String[] strings;

 private static final String DecryptString(final String text) {
    final char[] charArray = text.toCharArray();
    for (int i = 0; i < charArray.length; i++) {
       switch (i % 5) {
       case 0:
        charArray[i] = (char) (charArray[i] ^ 0x31);
        break;
       case 1:
        charArray[i] = (char) (charArray[i] ^ 0x4d);
        break;
       case 2:
        charArray[i] = (char) (charArray[i] ^ 0x3a);
        break;
       case 3:
        charArray[i] = (char) (charArray[i] ^ 0x2a);
        break;
       default:
        charArray[i] = (char) (charArray[i] ^ 0x31);
        break;
       }
    }
    return new String(charArray).intern();
 }

 static {
    strings = new String[] { DecryptString(""), DecryptString(""), DecryptString(""), DecryptString("") };
 }

    /** The scale slider: the name tags' scale, kept in the settings. */
    static class ScaleListener implements EventHandler2 {
        final ScaleModule module;

        ScaleListener(ScaleModule module) {
            this.module = module;
        }

        @Override
        public void handle(ValueEvent event) {
            range = (int) event.getValue();
            module.setValue(strings[1], range);
        }
    }
}
