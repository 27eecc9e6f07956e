/*
 * Yields positions near the line between two points, with the walk itself done by RegionIterator.
 * The constructor negates coordinates so the start is lowest on every axis, picks a major axis,
 * reorders coordinates so that axis comes first, and hands RegionIterator a low corner, a high
 * corner and the per-step drift of the two other axes. next() takes each raw position, undoes the
 * reordering and multiplies the signs back in. The same MutablePos is returned on every call, so a
 * caller that keeps positions must copy each one before calling next again.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.oc;
import net.minecraft.sq;

public class VoxelLineIterator implements Iterator<oc> {
  private RegionIterator segments;
  private MutablePos cursor;
  private int majorAxis;
  private int signX;
  private int signY;
  private int signZ;

  private static final int AXIS_X = 0;
  private static final int AXIS_Y = 1;
  private static final int AXIS_Z = 2;

  public VoxelLineIterator(oc a, oc b, int radiusY, int radiusZ) {
    this.cursor = new MutablePos(0, 0, 0);
    this.majorAxis = AXIS_X;

    // mirror both points so that the first one has the smaller x, y and z
    boolean xs = a.a_11() > b.a_11();
    boolean ys = a.c() > b.c();
    boolean zs = a.d() > b.d();
    a = this.reflect(a, xs, ys, zs);
    b = this.reflect(b, xs, ys, zs);

    this.signX = xs ? -1 : 1;
    this.signY = ys ? -1 : 1;
    this.signZ = zs ? -1 : 1;

    final sq delta = new sq(b.a_11() - a.a_11(), b.c() - a.c(), b.d() - a.d());
    final sq normDelta = delta.a();

    final double xc = Math.abs(normDelta.e(new sq(1.0, 0.0, 0.0)));
    final double yc = Math.abs(normDelta.e(new sq(0.0, 1.0, 0.0)));
    final double zc = Math.abs(normDelta.e(new sq(0.0, 0.0, 1.0)));

    // Ties go to z first, then y, then x, because each test uses >=.
    if (zc >= yc && zc >= xc) {
      // z-axis major
      this.majorAxis = AXIS_Z;
      // The major coordinate takes the first slot: z goes first and x third, so here radiusY
      // widens y and radiusZ widens x, and each minor range reaches one further on its high side.
      oc lowPos = new oc(a.d(), a.c() - radiusY, a.a_11() - radiusZ);
      oc highPos = new oc(b.d(), a.c() + radiusY + 1, a.a_11() + radiusZ + 1);

      final int dl = b.d() - a.d();
      final double dx = (b.c() - a.c()) / (1.0 * dl);
      final double dz = (b.a_11() - a.a_11()) / (1.0 * dl);
      this.segments = new RegionIterator(lowPos, highPos, dx, dz);
    } else if (yc >= xc && yc >= zc) {
      this.majorAxis = AXIS_Y;
      oc lowPos = new oc(a.c(), a.a_11() - radiusY, a.d() - radiusZ);
      oc highPos = new oc(b.c(), a.a_11() + radiusY + 1, a.d() + radiusZ + 1);

      final int dl = b.c() - a.c();
      final double dx = (b.a_11() - a.a_11()) / (1.0 * dl);
      final double dz = (b.d() - a.d()) / (1.0 * dl);
      this.segments = new RegionIterator(lowPos, highPos, dx, dz);
    } else {
      this.majorAxis = AXIS_X;
      oc lowPos = new oc(a.a_11(), a.c() - radiusY, a.d() - radiusZ);
      oc highPos = new oc(b.a_11(), a.c() + radiusY + 1, a.d() + radiusZ + 1);

      // After mirroring dl is not negative; if this branch is taken for delta (20,20,10), dl = 20,
      // dx = 1.0 and dz = 0.5, the change of each minor axis per step along the major one.
      final int dl = b.a_11() - a.a_11();
      final double dx = (b.c() - a.c()) / (1.0 * dl);
      final double dz = (b.d() - a.d()) / (1.0 * dl);
      this.segments = new RegionIterator(lowPos, highPos, dx, dz);
    }
  }

  private oc reflect(
    final oc position,
    final boolean xs, final boolean ys, final boolean zs
  ) {
    oc reflected = position;
    if (xs) {
      reflected = new oc(-reflected.a_11(), reflected.c(), reflected.d());
    }

    if (ys) {
      reflected = new oc(reflected.a_11(), -reflected.c(), reflected.d());
    }

    if (zs) {
      return new oc(reflected.a_11(), reflected.c(), -reflected.d());
    } else {
      return reflected;
    }
  }

  @Override
  public boolean hasNext() {
    return this.segments.hasNext();
  }

  @Override
  public oc next() {
    // The switch reverses the constructor's reordering: z-major swaps the first and third slots
    // back, y-major the first and second, and any other value falls to the x case.
    final oc raw = this.segments.next();
    switch (this.majorAxis) {
      default:
      case AXIS_X:
        this.cursor.set(
          raw.a_11() * this.signX,
          raw.c() * this.signY,
          raw.d() * this.signZ
        );
        return this.cursor;
      case AXIS_Z:
        this.cursor.set(
          raw.d() * this.signX,
          raw.c() * this.signY,
          raw.a_11() * this.signZ
        );
        return this.cursor;
      case AXIS_Y:
        this.cursor.set(
          raw.c() * this.signX,
          raw.a_11() * this.signY,
          raw.d() * this.signZ
        );
        return this.cursor;
    }
  }

  @Override
  public void remove() {
    // Removal is not supported; every call throws.
    throw new RuntimeException(VoxelLineIterator.removeMessage);
  }

  /**
   * Demo that prints every position for the sample points with both radii 1; each print happens
   * before the next call overwrites the cursor.
   */
  public static void main(String[] args) {
    final oc start = new oc(10, 20, 30);
    final oc end = new oc(30, 40, 20);
    final VoxelLineIterator iter = new VoxelLineIterator(start, end, 1, 1);
    while (iter.hasNext()) {
      final oc next = iter.next();
      System.out.println(next + "");
    }
  }

  private static final String removeMessage;

  static {
    final char[] chars = "".toCharArray();
    for (int index = 0; index < chars.length; index++) {
      final int mask;
      switch (index % 7) {
        case 0:
          mask = 92;
          break;
        case 1:
          mask = 80;
          break;
        case 2:
          mask = 116;
          break;
        case 3:
          mask = 92;
          break;
        case 4:
          mask = 118;
          break;
        case 5:
          mask = 61;
          break;
        default:
          mask = 108;
          break;
      }
      chars[index] = (char) (chars[index] ^ (70 ^ mask));
    }
    removeMessage = new String(chars).intern();
  }
}
