/*
 * Stores a mutable yaw and pitch pair for subclasses, with plain getters and setters and no range
 * checks or wrapping.
 */
package net;

public abstract class Orientation implements Easing2 {

	private float yaw, pitch;

	public Orientation( float yaw, float pitch ) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public Orientation() {
		// Defaults to yaw -1 and pitch 0 through the two-argument constructor.
		this( -1.0F, 0.0F );
	}

	public float getPitch() {
		return this.pitch;
	}

	public void setPitch( float pitch ) {
		this.pitch = pitch;
	}

	public float getYaw() {
		return this.yaw;
	}

	public void setYaw( float yaw ) {
		this.yaw = yaw;
	}

}
