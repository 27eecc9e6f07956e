package Taltadex;

import net.minecraft.fcb;
import net.minecraft.ix;
import net.minecraft.ox;

import java.util.ArrayList;

import net.minecraft.a9;
import net.minecraft.b8;
import net.minecraft.dx;
import net.minecraft.gv;

public class AutoAttack
extends Module {
    int ticks = 0;
    public static boolean ready;
    private static final String[] strings;

    static {
        String[] result = new String[3];
        String[] target = result;
        int slot = 0;
        String encoded = "";
        int nextStage = -1;
        decode: while (true) {
            int stage = nextStage;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int limit = length;
            char[] buffer = chars;
            int state;
            if (length == 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    char[] work = buffer;
                    int index = pos;
                    while (true) {
                        char ch = work[index];
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 105;
                                break;
                            case 1:
                                key = 17;
                                break;
                            case 2:
                                key = 25;
                                break;
                            case 3:
                                key = 25;
                                break;
                            default:
                                key = 8;
                                break;
                        }
                        work[index] = (char) (ch ^ key);
                        pos++;
                        if ((limit = limit) != 0) {
                            break;
                        }
                        work = buffer;
                        index = limit;
                    }
                    state = 1;
                    continue;
                }
                if ((limit = limit) <= pos) {
                    String value = new String(buffer).intern();
                    int end = limit;
                    switch (stage) {
                        case 0:
                            target[slot] = value;
                            target = result;
                            slot = 2;
                            encoded = "";
                            nextStage = 1;
                            continue decode;
                        case 1:
                            target[slot] = value;
                            strings = result;
                            break decode;
                        default:
                            target[slot] = value;
                            target = result;
                            slot = 1;
                            encoded = "";
                            nextStage = 0;
                            continue decode;
                    }
                }
                state = 0;
            }
        }
    }

    public AutoAttack() {
        super(strings[2], new String[]{strings[1], strings[0]}, Category.MINERLEVEL, true, false, true);
    }

    public static ArrayList getBlockSlots() {
        boolean stop = AutoAttack.ready;
        ArrayList arrayList = new ArrayList();
        int slot = 0;
        do {
            if (slot >= Client.getMinecraft().y.Bc.a.length) {
                return arrayList;
            }
            a9 stack = Client.getMinecraft().y.Bc.a[slot];
            if (stack != null && stack.a() != null && stack.a() instanceof b8) {
                arrayList.add(slot);
            }
            ++slot;
        } while (!stop);
        return arrayList;
    }

    @Override
    public void onUpdate() {
        if (this.ticks > 2) {
            this.ticks = 0;
        }
        if (this.ticks == 0 && this.isEnabled()) {
            dx target = CombatUtil.findTarget(4.0, false);
            if (target != null && !target.E && this.mc.y.e((gv) target) && this.mc.y.a((gv) target) <= 4.0 && (AutoAttack.getBlockSlots().size() == 0 || AutoAttack.getBlockSlots().contains(this.mc.y.Bc.c))) {
                CombatUtil.faceEntity((gv) target);
                this.mc.y.c(false);
                this.mc.y.K_2();
                this.mc.k.a(this.mc.y, target);
            }
        }
        ++this.ticks;
    }

public static class MultiHit extends Module {
	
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
	
	public MultiHit() {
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
}
