package Taltadex;

public class Sprint extends Module {
	
	private static final String[] strings = decrypt(new String[] {
		"", "", ""
	});
	
	// XOR-decodes the string table with a repeating five-value key
	private static String[] decrypt(String[] encoded) {
		String[] decoded = new String[encoded.length];
		
		for(int i = 0; i < encoded.length; i++) {
			char[] chars = encoded[i].toCharArray();
			
			for(int j = 0; j < chars.length; j++) {
				int key;
				
				switch(j % 5) {
					case 0:
						key = 100;
						break;
					case 1:
						key = 57;
						break;
					case 2:
						key = 86;
						break;
					case 3:
						key = 86;
						break;
					default:
						key = 98;
						break;
				}
				
				chars[j] = (char) (chars[j] ^ key);
			}
			
			decoded[i] = new String(chars).intern();
		}
		
		return decoded;
	}
	
	public Sprint() {
		super(strings[0], new String[] {
			strings[2], strings[1]
		}, Category.MOVEMENT, true, false);
	}
	
	@Override
	public void onUpdate() {
		if(isEnabled()) {
			if(SprintControl.blocked) {
				return;
			}
			
			if(mc.R.hb.h
					&& mc.y.x ? true
							: Updater.getConfig().getModule(SprintModule.class).isEnabled()
									&& mc.y.x ? true : SprintControl.forced && mc.y.x)
				mc.y.V();
		}
	}
	
}
