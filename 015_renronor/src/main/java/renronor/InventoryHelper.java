package renronor;

import net.minecraft.X;
import net.minecraft.ap;
import net.minecraft.client.g;
import net.minecraft.dc;
import net.minecraft.h1;
import net.minecraft.hE;
import net.minecraft.hF;
import net.minecraft.hK;
import net.minecraft.hM;
import net.minecraft.iA;
import net.minecraft.iK;
import net.minecraft.ib;

public class InventoryHelper {
	
	public boolean isInventoryFull() {
		for(int slot = 9; slot < 45; ++slot) {
			if(g.M().y.bs.a(slot).a() == null) {
				return false;
			}
		}
		return true;
	}
	
	public boolean hasEmptyHotbarSlot() {
		for(int i = 0; i < 9; ++i) {
			if(Client.mc.y.bq.a_7(i) == null) {
				return true;
			}
		}
		return false;
	}
	
	public boolean hasItemBlockInInventory() {
		for(int i = 9; i <= 35; ++i) {
			iK stack = Client.mc.y.bs.a(i).a();
			if(stack != null && stack.a() instanceof h1) {
				return true;
			}
		}
		return false;
	}
	
	public boolean hasItemInMainInventory() {
		for(int i = 9; i <= 35; ++i) {
			iK stack = Config.wrapper.getPlayer().bs.a(i).a();
			if(stack != null && stack.a() instanceof hK) {
				return true;
			}
		}
		return false;
	}
	
	public boolean hasHotbarItemTypeM() {
		for(int i = 0; i < 9; ++i) {
			iK stack = Config.wrapper.getPlayer().bq.a_7(i);
			if(stack != null && stack.a() instanceof hM) {
				return true;
			}
		}
		return false;
	}
	public boolean hasHotbarItemTypeIA() {
		for(int i = 0; i < 9; ++i) {
			iK stack = Config.wrapper.getPlayer().bq.a_7(i);
			if(stack != null && stack.a() instanceof iA) {
				return true;
			}
		}
		return false;
	}
	
	public int findItemBlockSlot() {
		for(int i = 9; i <= 35; ++i) {
			iK stack = Config.wrapper.getPlayer().bs.a(i).a();
			if(stack != null && stack.a() instanceof h1) {
				return i;
			}
		}
		return -999;
	}
	
	public int findEmptyCraftingSlot() {
		for(int i = 36; i <= 44; ++i) {
			iK stack = Config.wrapper.getPlayer().bs.a(i).a();
			if(stack != null) {
				// matches block ids 17 and 162
				stack.a();
				if(hE.a(stack.a()) == 17) {
					return i;
				}
				stack.a();
				if(hE.a(stack.a()) == 162) {
					return i;
				}
			}
		}
		return -999;
	}
	
	public int findHotbarItemTypeM() {
		for(int i = 0; i < 9; ++i) {
			iK stack = Config.wrapper.getPlayer().bq.a_7(i);
			if(stack != null && stack.a() instanceof hM) {
				return i;
			}
		}
		return -999;
	}
	
	public int findHotbarItemTypeIA() {
		for(int i = 0; i < 9; ++i) {
			iK stack = Config.wrapper.getPlayer().bq.a_7(i);
			if(stack != null && stack.a() instanceof iA) {
				return i;
			}
		}
		return -999;
	}
	
	public int findHotbarItemTypeF() {
		for(int i = 0; i < 9; ++i) {
			iK stack = Config.wrapper.getPlayer().bq.a_7(i);
			if(stack != null && stack.a() instanceof hF) {
				return i;
			}
		}
		return -999;
	}
	
	public void setHotbarSlot(int i) {
		Config.wrapper.getPlayer().bq.c = i;
	}

	public static int findBestHotbarWeaponSlot() {
		int bestSlot = -1;
		float bestVal = -1;
		for (int i = 0; i < 9; i++) {
			iK stack = g.M().y.bq.a_7(i);
			if (stack != null && (stack.a() instanceof ib)) {
				ib weapon = (ib) stack.a();
				float val = weapon.c();
				val += ap.a(X.m.C, stack) * 1.25f;
				if (val > bestVal) {
					bestVal = val;
					bestSlot = i;
				}
			}
		}
		return bestSlot;
	}

	public static int findBestWeaponSlot() {
		int bestSlot = -1;
		float bestVal = -1;
		for (int i = 0; i < 36; i++) {
			iK stack = g.M().y.bq.a_7(i);
			if (stack != null && (stack.a() instanceof ib)) {
				ib weapon = (ib) stack.a();
				float val = weapon.c();
				val += ap.a(X.m.C, stack) * 1.25f;
				if (val > bestVal) {
					bestVal = val;
					bestSlot = i;
				}
			}
		}
		return bestSlot;
	}
	
	public static int findBestToolSlot(dc bl) {
		float bestSpeed = -1;
		int bestSlot = -1;
		for(int i = 0; i < 9; i++) {
			iK itemStack = g.M().y.bq.a_7(i);
			if(itemStack != null) {
				float speed = itemStack.a().a(itemStack, bl);
				if(speed > bestSpeed) {
					bestSpeed = speed;
					bestSlot = i;
				}
			}
		}
		return bestSlot;
	}
	
}
