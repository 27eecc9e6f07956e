package Taltadex;

public class ConfigurableModule
  extends Module
{
	public static int value;
	private static final String[] strings;


  public ConfigurableModule()
  {
    super(strings[0], new String[] { strings[2] }, Category.MOVEMENT, true, false);
    
    try { 
    	value = Integer.valueOf(getValue(strings[1]));
    } catch (Exception e) {
    	// keep the current value when no stored one can be read
    }
    
    NumberSetting valueSetting = new NumberSetting(strings[0], value, 1.0D, 10.0D, 1.0D, ValueType.INTEGER);
    valueSetting.addSettingListener(new ModuleSettingsListener(this));
    Flags.register(valueSetting, this);
  }
  
  static {
		String[] decrypted = new String[3];
		int index = 0;
		String curString = "";
		int stringID = -1;
		
		// each entry is XOR-decoded with a five-value rolling key
		decrypt:
		while(true) {
			char[] curChars = curString.toCharArray();
			int offset = 0;
			int length = curChars.length;
			
			while(length > offset) {
				int key;
				switch(offset % 5) {
				case 0:
					key = 45;
					break;
				case 1:
					key = 78;
					break;
				case 2:
					key = 89;
					break;
				case 3:
					key = 32;
					break;
				default:
					key = 57;
				}

				char c = curChars[offset];
				curChars[offset] = (char)(c ^ key);
				offset++;
			}
			curString = new String(curChars).intern();

			switch(stringID) {
			case 0:
				decrypted[index] = curString;
				index = 2;
				curString = "";
				stringID = 1;
				break;
			case 1:
				decrypted[index] = curString;
				value = 2;
				break decrypt;
			default:
				decrypted[index] = curString;
				index = 1;
				curString = "";
				stringID = 0;
			}
		}
		strings = decrypted;
  }
}
