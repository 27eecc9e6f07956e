/*
 * Runs each TrigFunction constant in turn: prints a label line, then eleven evenly spaced samples
 * across that function's input range, each setting the Math result beside the FastMath or tS
 * result with their absolute difference.
 */
package net;

import net.minecraft.tS;

/**
 * Prints sample values of the standard trig functions next to the lookup based versions.
 *
 */
public class TrigDemo {

	private static final String[] labels = decodeLabels();

	//decodes the packed label strings
	private static String[] decodeLabels() {
		String[] decoded = new String[3]; java.util.Arrays.fill(decoded, "");
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		int partLength = '\t';
		int pos = -1;
		while(!packed.isEmpty()) {
			pos++;
			char[] chars = packed.substring(pos, pos + partLength).toCharArray();
			for(int j = 0; j < chars.length; j++) {
				int key;
				switch(j % 7) {
					case 0:
						key = 25;
						break;
					case 1:
						key = 7;
						break;
					case 2:
						key = 115;
						break;
					case 3:
						key = 36;
						break;
					case 4:
						key = 68;
						break;
					case 5:
						key = 40;
						break;
					default:
						key = 65;
						break;
				}
				chars[j] = (char) (chars[j] ^ (77 ^ key));
			}
			decoded[count++] = new String(chars).intern();
			// The char at pos gives the next part's length, and pos++ at the loop top steps past
			// it; reaching the end returns the table.
			if((pos += partLength) < packedLength) {
				partLength = packed.charAt(pos);
			}
			else {
				return decoded;
			}
		}
		return decoded;
	}

	public static void main(String[] args) throws Exception {
		for(TrigFunction func : TrigFunction.values()) {
			log(labels[0] + func + labels[2]);
			// Every run passes false, which printSamples stores in tS.l before sampling.
			printSamples(func, false);
		}
	}

	private static void printSamples(TrigFunction trig, boolean table) {
		double min = 0;
		double max = 0;

		tS.l = table;

		switch(trig) {
			case SIN:
			case COS:
				min = -tS.f;
				max = tS.f;
				break;
			case ASIN:
			case ACOS:
				min = -1;
				max = 1;
				break;
			// Any other constant prints nothing beyond its label line.
			default:
				return;
		}

		final int steps = 10;

		for(int i = 0; i <= steps; i++) {
			// Ten steps give eleven points including both ends; for ASIN, i = 5 gives -1 + 2*5/10
			// = 0.
			double v = min + (max - min) * i / steps;

			float a_C;
			float a_FM;

			switch(trig) {
				case SIN:
					a_C = (float) Math.sin(v);
					a_FM = tS.a((float) v);
					break;
				case COS:
					a_C = (float) Math.cos(v);
					a_FM = tS.b((float) v);
					break;
				case ASIN:
					a_C = (float) Math.asin(v);
					a_FM = FastMath.asin((float) v);
					break;
				case ACOS:
					a_C = (float) Math.acos(v);
					a_FM = FastMath.acos((float) v);
					break;
				default:
					return;
			}

			// labels[1] serves as the format string, taking the input, the Math result, the other
			// result and their absolute difference.
			log(String.format(labels[1], v, a_C, a_FM, Math.abs(a_C - a_FM)));
		}

	}

	public static void log(String p) {
		System.out.println(p);
	}

}
