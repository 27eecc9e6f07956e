/*
 * A q5 that holds its own mutable coordinates, passing zeros to q5's constructor and overriding
 * d_3, a_3 and c_3 to return them. When depth is above zero, a(direction) caches one neighbour per
 * direction, each with depth one less, so repeated lookups reuse objects. setPosition marks the
 * cache dirty, and the next lookup moves the cached neighbours, whose own setPosition marks them
 * dirty in turn.
 */
package unnamed;

import net.minecraft.fY;
import net.minecraft.q5;
import net.minecraft.qK;
import net.minecraft.rU;

public class Position3D extends q5
{
	private int x, y, z;
	private int depth;
	private Position3D[] children;
	private boolean dirty;

	public Position3D(int x, int y, int z)
	{
		this(x, y, z, 0);
	}
	
	public Position3D(double x, double y, double z)
	{
		this(qK.a(x), qK.a(y), qK.a(z));
	}
	
	public Position3D(int x, int y, int z, int depth)
	{
		super(0, 0, 0);
		this.x = x;
		this.y = y;
		this.z = z;
		this.depth = depth;
	}
	
	@Override
	public int d_3()
	{
		return this.x;
	}
	
	@Override
	public int a_3()
	{
		return this.y;
	}
	
	@Override
	public int c_3()
	{
		return this.z;
	}
	
	public void setPosition(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.dirty = true;
	}
	
	public void setPositionDouble(double x, double y, double z)
	{
		setPosition(qK.a(x), qK.a(y), qK.a(z));
	}
	
	@Override
	public q5 a(fY direction)
	{
		rU[] flags = FlowControl.getFlags();
		// At depth 0 no cache is built, and each call goes to super.a(direction, 1).
		if ((flags == null) && (this.depth <= 0)) return super.a(direction, 1);
		if ((flags == null) && (this.children == null)) this.children = new Position3D[fY.VALUES.length];
		int index = this.dirty ? 1 : 0;
		if (flags == null)
		{
			if (index != 0) updateChildPositions();
			index = direction.p();
		}
		Position3D child = this.children[index];
		if ((flags == null) && (child == null))
		{
			int nx = this.x + direction.e();
			int ny = this.y + direction.j();
			int nz = this.z + direction.d();
			child = new Position3D(nx, ny, nz, this.depth - 1);
			this.children[index] = child;
		}
		// The same child object comes back on every call and moves when this one moves, so a
		// caller that needs a fixed value should take copyPosition().
		return child;
	}
	
	@Override
	public q5 a(fY direction, int step)
	{
		return step == 1
				? a(direction) 
				: super.a(direction, step);
	}
	
	private void updateChildPositions()
	{
		rU[] flags = FlowControl.getFlags();
		int i = 0;
		boolean checkBound = flags == null;
		while (true)
		{
			Position3D child;
			if (checkBound)
			{
				if (i < 6)
				{
					checkBound = false;
					continue;
				}
				child = this;
				if (flags == null)
				{
					this.dirty = false;
					return;
				}
			}
			else child = this.children[i];
			if (child != null)
			{
				fY direction = fY.VALUES[i];
				child.setPosition(this.x + direction.e(), this.y + direction.j(), this.z + direction.d());
			}
			i++;
			checkBound = true;
		}
	}
	
	public static Iterable iterateBetween(q5 pos1, q5 pos2)
	{
		// Corners are sorted per axis: (5,1,9) and (2,4,3) give min (2,1,3) and max (5,4,9).
		q5 min = new q5(Math.min(pos1.d_3(), pos2.d_3()), Math.min(pos1.a_3(), pos2.a_3()), Math.min(pos1.c_3(), pos2.c_3()));
		q5 max = new q5(Math.max(pos1.d_3(), pos2.d_3()), Math.max(pos1.a_3(), pos2.a_3()), Math.max(pos1.c_3(), pos2.c_3()));
		return new BoxIterable(min, max);
	}
	
	public q5 copyPosition()
	{
		return new q5(d_3(), a_3(), c_3());
	}
}
