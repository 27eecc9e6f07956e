package net;

import net.minecraft.zW;

public class ElasticEaseOut2 extends Orientation {
	public ElasticEaseOut2(float yaw, float pitch) {
		super(yaw, pitch);
	}

	public ElasticEaseOut2() {
	}

	@Override
	public float ease(float time, float start, float change, float duration) {
		zW[] flags = ControlFlags.getFlags();
		float amplitude = this.getYaw();
		float period = this.getPitch();
		boolean resetPeriod;
		if(flags == null) {
			if(time == 0.0F) {
				return start;
			}

			time /= duration;
			if(time == 1.0F) {
				return start + change;
			}

			resetPeriod = period == 0.0F;
		} else {
			resetPeriod = time == 0.0F;
		}

		if(resetPeriod) {
			period = duration * 0.3F;
		}

		float shift;
		if(flags == null) {
			if(amplitude < Math.abs(change)) {
				amplitude = change;
				shift = period / 4.0F;
			} else {
				shift = period / 6.2831855F * (float)Math.asin((double)(change / amplitude));
			}
		} else {
			shift = amplitude * Math.abs(change);
		}

		return -(amplitude * (float)Math.pow(2.0D, (double)(10.0F * (--time))) * (float)Math.sin((double)(time * duration - shift) * 6.283185307179586D / (double)period)) + start;
	}
}
