package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.q5;

public class BlockLineIterator implements Iterator<q5> {
	private int currentY;
	private int startY;
	private int endY;
	private double currentX;
	private double startX;
	private double endX;
	private double currentZ;
	private double startZ;
	private double endZ;
	private double stepX;
	private double stepZ;

	private Position3D point = new Position3D(0, 0, 0);
	private boolean hasMore = false;
	
	private static final String[] strings;
	
	static {
		String[] decoded = new String[5];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u0007';
		int pos = -1;
		int key = 15;
		boolean secondPart = false;
		java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
		while (dataLength > 0) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 33;
					break;
				case 1:
					mask = 9;
					break;
				case 2:
					mask = 87;
					break;
				case 3:
					mask = 88;
					break;
				case 4:
					mask = 49;
					break;
				case 5:
					mask = 3;
					break;
				default:
					mask = 29;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			// the remaining strings come from a second block with its own key
			data = "";
			dataLength = data.length();
			chunkLength = '\u0007';
			pos = -1;
			key = 19;
			secondPart = true;
		}
		strings = decoded;
	}

	public BlockLineIterator(q5 from, q5 to,
			double stepX, double stepZ) {
		this.stepX = stepX;
		this.stepZ = stepZ;
		this.startY = from.d_3();
		this.endY = to.d_3();
		this.startX = from.a_3();
		this.endX = (to.a_3() - 0.5D);
		this.startZ = from.c_3();
		this.endZ = (to.c_3() - 0.5D);
		this.currentY = this.startY;
		this.currentX = this.startX;
		this.currentZ = this.startZ;
		this.hasMore = ((this.currentY < this.endY) && (this.currentX < this.endX) && (this.currentZ < this.endZ));
	
	}

	@Override
	public boolean hasNext() {
		return this.hasMore;
	}

	@Override
	public q5 next() {
		if (this.hasMore) {
			this.point.setPositionDouble(this.currentY, this.currentX, this.currentZ);
			advance();
			this.hasMore = ((this.currentY < this.endY) && (this.currentX < this.endX) && (this.currentZ < this.endZ));
			return this.point;
		}
		throw new NoSuchElementException();
	}

	private void advance() {
		this.currentZ += 1.0D;
		if (this.currentZ >= this.endZ) {
			this.currentZ = this.startZ;
			this.currentX += 1.0D;
			if (this.currentX >= this.endX) {
				this.currentX = this.startX;
				this.startX += this.stepX;
				this.endX += this.stepX;
				this.currentX = this.startX;
				this.startZ += this.stepZ;
				this.endZ += this.stepZ;
				this.currentZ = this.startZ;

				this.currentY += 1;
				if (this.currentY >= this.endY)
					;
			}
		}
	
	}

	@Override
	public void remove() {
		throw new RuntimeException(strings[2]);
	}

	public static void main(String[] args) throws Exception {
		final q5 from = new q5(-2, 10, 20);
		final q5 to = new q5(2, 12, 22);
		double d1 = -0.5D;
		double d2 = 0.5D;
		final BlockLineIterator iterator = new BlockLineIterator(
				from, to, d1, d2);
		System.out.println(strings[3]
				+ from + strings[0] + to + strings[1] + d1
				+ strings[4] + d2);
		while (iterator.hasNext()) {
			q5 current = iterator.next();
			System.out.println("" + current);
		}
	
	}

}
