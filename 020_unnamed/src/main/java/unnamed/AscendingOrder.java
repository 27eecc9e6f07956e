package unnamed;

import java.util.Comparator;

import net.minecraft.id;
import net.minecraft.vx;

class AscendingOrder implements Comparator<Module> {
    final Label label;
    
    AscendingOrder(Label label) {
      this.label = label;
    }
    
	@Override
	public int compare(Module first, Module second) {

		boolean flip = Label.flipped;
		
		try {
			if(label.game.I_2.b(vx.a(first.getName())) > label.game.I_2.b(vx.a(second.getName()))) {
				
				return 1;
			}
		} catch (RenderException e) {
			throw e;
		}
		
		try {
			if(label.game.I_2.b(vx.a(first.getName())) < label.game.I_2.b(vx.a(second.getName()))) {
				
				return -1;
			}
		} catch (RenderException e) {
			throw e;
		}
		
		try {
			if(id.au_2) {
				
				Label.flipped = !flip;
				
			}
		} catch (RenderException e) {
			
			try {
				throw e;
			} catch (RenderException e1) {
				
				throw e1;
			}
		}
		
		return 0;
		
	}
}
