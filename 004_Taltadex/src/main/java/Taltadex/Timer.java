package Taltadex;

import net.minecraft.bob;

public class Timer extends Module {
	
	public static float timerSpeed = 1F;
	
	private static final String[] strings = decrypt(new String[] {
		"", "", "", ""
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
						key = 8;
						break;
					case 1:
						key = 21;
						break;
					case 2:
						key = 30;
						break;
					case 3:
						key = 76;
						break;
					default:
						key = 91;
						break;
				}
				
				chars[j] = (char) (chars[j] ^ key);
			}
			
			decoded[i] = new String(chars).intern();
		}
		
		return decoded;
	}
	
	public Timer() {
		super(strings[3], new String[] {
			strings[0]
		}, Category.OTHER, true, false);
		
		if(getValue(strings[1]) != null)
			try {
				timerSpeed = Float.valueOf(getValue(strings[1]));
			}catch(Exception e) {}
			
		NumberSetting setting = new NumberSetting(strings[2], 1D, 1D, 10D, 1D, ValueType.DECIMAL);
		setting.addSettingListener(new DoubleSliderListener(this));
		Flags.register(setting, this);
	}
	
	@Override
	public void onUpdate() {
		boolean dT = BlockEsp.loopGuard;
		
		if(mc.cb) {
			if(isEnabled()) {
				bob.e = timerSpeed;
				
				if(dT != false)
					bob.e = 1F;
				
			}else{
				bob.e = 1F;
			}
			
			if(Updater.getConfig().getModule(TimerBoost.class).isEnabled()
					&& Updater.getConfig().getModule(TimerBoost.class).isToggled()) {
				
				if(!mc.y.x && mc.y.kc_2 >= 0F && mc.y.jc >= 0F && !mc.y.E_2() && !mc.y.x() && mc.y.K != 0F) {
					mc.y.kc_2 = 0F;
					mc.y.jc = 0F;
					mc.y.p = 0D;
					mc.y.r = 0D;
					bob.e = 100000F;
					
					if(dT == false)
						return;
				}
				
				bob.e = isEnabled() ? timerSpeed : 1F;
			}
		}
	}
	

	/** The speed slider's value as the game's speed. */
	static void setValue(double speed) {
		timerSpeed = (float) speed;
	}
}
