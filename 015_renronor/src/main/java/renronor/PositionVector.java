package renronor;

import net.minecraft.client.g;
import net.minecraft.dc;
import net.minecraft.nu;

public class PositionVector {

	/**
	 * Coordinates of the vector
	 */
	public double x, y, z;

	/**
	 * Yaw and pitch
	 */
	private float yaw, pitch;

	/**
	 * Construct a new position vector with a double precision and rotations
	 * 
	 * @param x2
	 *            - the x coordinate
	 * @param y2
	 *            - the y coordinate
	 * @param z2
	 *            - the z coordinate
	 * @param yaw
	 *            - the yaw
	 * @param pitch
	 *            - the pitch
	 */
	public PositionVector(double x2, double y2, double z2, float yaw, float pitch) {
		x = x2;
		y = y2;
		z = z2;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	/**
	 * Construct a new position vector with a double precision
	 * 
	 * @param x2
	 *            - the x coordinate
	 * @param y2
	 *            - the y coordinate
	 * @param z2
	 *            - the z coordinate
	 */
	public PositionVector(double x2, double y2, double z2) {
		x = x2;
		y = y2;
		z = z2;
		yaw = 0;
		pitch = 0;
	}

	/**
	 * Construct a new position vector with an integer precision
	 * 
	 * @param x2
	 *            - the x coordinate
	 * @param y2
	 *            - the y coordinate
	 * @param z2
	 *            - the z coordinate
	 */
	public PositionVector(int x2, int y2, int z2) {
		x = x2;
		y = y2;
		z = z2;
		yaw = 0;
		pitch = 0;
	}

	/**
	 * Offset the vector's center
	 * 
	 * @param x2
	 *            - x offset
	 * @param y2
	 *            - y offset
	 * @param z2
	 *            - z offset
	 * @return this for chaining
	 */
	public PositionVector offset(int x2, int y2, int z2) {
		x += x2;
		y += y2;
		z += z2;
		return this;
	}

	/**
	 * Offset the vector's center
	 * 
	 * @param x2
	 *            - x offset
	 * @param y2
	 *            - y offset
	 * @param z2
	 *            - z offset
	 * @return this for chaining
	 */
	public PositionVector offset(double x2, double y2, double z2) {
		x += x2;
		y += y2;
		z += z2;
		return this;
	}

	/**
	 * Subtract offset from this vector
	 * 
	 * @param x2
	 *            - x offset to subtract
	 * @param y2
	 *            - y offset to subtract
	 * @param z2
	 *            - z offset to subtract
	 * @return this for chaining
	 */
	public PositionVector subtract(int x2, int y2, int z2) {
		x -= x2;
		y -= y2;
		z -= z2;
		return this;
	}

	/**
	 * Subtract offset from this vector
	 * 
	 * @param x2
	 *            - x offset to subtract
	 * @param y2
	 *            - y offset to subtract
	 * @param z2
	 *            - z offset to subtract
	 * @return this for chaining
	 */
	public PositionVector subtract(double x2, double y2, double z2) {
		x -= x2;
		y -= y2;
		z -= z2;
		return this;
	}

	public dc toBlockPos() {
		return g.M().t.b(toVec3())
				.c();
	}

	public double getX() {
		return x;
	}

	public PositionVector setX(double x) {
		this.x = x;
		return this;
	}

	public double getY() {
		return y;
	}

	public PositionVector setY(double y) {
		this.y = y;
		return this;
	}

	public double getZ() {
		return z;
	}

	public PositionVector setZ(double z) {
		this.z = z;
		return this;
	}

	public float getYaw() {
		return yaw;
	}

	public PositionVector setYaw(float yaw) {
		this.yaw = yaw;
		return this;
	}

	public float getPitch() {
		return pitch;
	}

	public PositionVector setPitch(float pitch) {
		this.pitch = pitch;
		return this;
	}

	public static PositionVector fromVec3(nu vec) {
		return new PositionVector(vec.a_3(), vec.b_4(), vec.c_3());
	}

	public nu toVec3() {
		return new nu(getX(), getY(), getZ());
	}

}
