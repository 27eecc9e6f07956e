/*
 * Orders nodes by squared distance from a start point plus a penalty for turning away from a
 * heading, so lower cost sorts first.
 */
package net;

import java.util.Comparator;

import net.minecraft.Qa;
import net.minecraft.h2;

public class AngularDistanceComparator implements Comparator<h2> {
	private int originX;
	private int originY;
	
	private double heading;
	private double angleWeight;
	
	public AngularDistanceComparator(int startX, int startY, double yaw, double pitch) {
		originX = startX;
		originY = startY;
		
		heading = yaw;
		// 1.5707963267948966 is π/2, so the turn penalty has its largest weight at zero pitch and
		// less as |pitch| nears π/2.
		angleWeight = 1.0 - Qa.L(Math.abs(pitch) / 1.5707963267948966, 0.0, 1.0);
	}
	
	@Override
	public int compare(h2 node1, h2 node2) {
		//lower values are prioritized
		return weightedCost(node1) - weightedCost(node2);
	}
	
	private int weightedCost(h2 n) {
		int xd = n.L - originX;
		int yd = n.d - originY;
		
		int flag=Flags.get();
		
		int distSq = xd * xd + yd * yd;
		
		double angleDiff = Math.abs(Qa.p(yd, xd) - heading);
		int piSign = angleDiff > Math.PI ? 1 : angleDiff == Math.PI ? 0 : -1;
		if (flag != 0) {
			return piSign;
		}
		//handle wrapping at PI
		if (piSign > 0) {
			// Differences above π are folded back, so 3π/2 counts as π/2.
			angleDiff = 6.283185307179586 - angleDiff;
		}
		
		// Example: offset (3,4) lying on the heading with angleWeight 1 costs 25, and turning π/2
		// away adds 1000·(π/2)² ≈ 2467; the cast truncates.
		return (int) (distSq + 1000.0 * angleWeight * angleDiff * angleDiff);
	}
}
