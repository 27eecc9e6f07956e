package Taltadex;

import net.minecraft.dx;
import net.minecraft.fcb;
import net.minecraft.gv;
import net.minecraft.ix;
import net.minecraft.ox;

public class AutoAttack extends Module {
	
	private static final String[] strings = decrypt(new String[] {
		"", ""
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
						key = 126;
						break;
					case 1:
						key = 61;
						break;
					case 2:
						key = 107;
						break;
					case 3:
						key = 6;
						break;
					default:
						key = 25;
						break;
				}
				
				chars[j] = (char) (chars[j] ^ key);
			}
			
			decoded[i] = new String(chars).intern();
		}
		
		return decoded;
	}
	
	public AutoAttack() {
		super(strings[0], new String[] {
			strings[1]
		}, Category.BUILD, true, false);
	}
	
	@Override
	public void onPacketSend(dx attacker, gv target) {
		int rapidHits = Nuker.breakFlag;
		
		if(isEnabled() ? attacker == mc.y && isValidTarget(target) : false) {
			for(int i = 0; i <= 3; i++) {
				mc.y.pd_3.a(new fcb(target, net.minecraft.md.ATTACK));
				
				if(rapidHits != 0)
					break;
			}
			
			return;
		}
	}
	
	public boolean isValidTarget(gv target) {
		return target instanceof ix || target instanceof ox;
	}
}
