package unnamed;

import net.minecraft.client.bE;

public class Placement {

	public Placement(int column, int row, bE texture) {
		this.column = column;
		this.row = row;
		this.texture = texture;
	}

	public int column;
	public int row;
	public bE texture;
	public int index;

}
