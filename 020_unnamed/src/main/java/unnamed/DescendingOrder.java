package unnamed;

import java.util.Comparator;

import net.minecraft.vx;

class DescendingOrder implements Comparator<Module> {
	  final Label label;
	  
	  DescendingOrder(Label label) {
	    this.label = label;
	  }
	  
	@Override
	public int compare(Module first, Module second) {
		try {
			if(label.game.I_2.b(vx.a(first.getName())) > label.game.I_2.b(vx.a(second.getName()))) {
				
				return -1;
			}
		} catch (RenderException e) {
			throw e;
		}
		
		try {
			if(label.game.I_2.b(vx.a(first.getName())) < label.game.I_2.b(vx.a(second.getName()))) {
				
				return 1;
			}
		} catch (RenderException e) {
			throw e;
		}
		
		return 0;
		
	}
	  
	}
