package app.chunk;

import de.florianmichael.vialoadingbase.ViaLoadingBase;

import net.minecraft.client.u90edu660eu6770_Su;
import net.minecraft.client.u90edu660eu6770_xP;
import net.minecraft.u90edu660eu6770_IR;
import net.minecraft.u90edu660eu6770_Jo;
import net.minecraft.u90edu660eu6770_Ua;
import net.minecraft.u90edu660eu6770_Uv;
import net.minecraft.u90edu660eu6770_if;

import tech.NavenLoader.Naven;

@ModuleInfo(
		name = "AutoArmor",
		description = "Automatically equips the best armor",
		category = Category.MISC
)
public class AutoArmor extends Module {
	static CountdownTimer timer;

	SliderSetting delay = ValueBuilder.create(new Object[]{this, decodeString(-20797, -31327)})
			.setDefaultFloatValue(new Object[]{100.0F}).setMinFloatValue(new Object[]{0.0F})
			.setMaxFloatValue(new Object[]{1000.0F}).setFloatStep(new Object[]{10.0F})
			.build(new Object[0]).getFloatValue(new Object[0]);

	BooleanSetting inventoryOnly = ValueBuilder.create(new Object[]{this, decodeString(-20794, 16782)})
			.setDefaultBooleanValue(new Object[]{false}).build(new Object[0]).getBooleanValue(new Object[0]);

	private static final String[] encodedStrings;
	private static final String[] decodedStrings;
	private static final long[] longKeys;
	private static final Integer[] cachedInts;

	public AutoArmor() {
		super();
	}

	public static boolean hasDelayPassed(Object[] unused) {
		// true until the timer has passed the delay setting plus 300
		return !timer.hasPassed(new Object[]{300.0f + ((AutoArmor) Naven.getInstance().getModuleManager()
				.getModule(new Object[]{AutoArmor.class})).delay.getCurrentValue(new Object[0])});
	}

	public static boolean isBestArmorSlot(Object[] otherParams) {
		u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) otherParams[0];
		if (stack == null) {
			return false;
		}
		if (!(stack.郭明杰_a() instanceof u90edu660eu6770_IR)) {
			return false;
		} else {
			return mc.郭明杰_A.郭明杰_lS.郭明杰_f.stream()
					.filter(u90edu660eu6770_if::郭明杰_R)
					.map(u90edu660eu6770_if::郭明杰_F)
					.filter(other -> other.郭明杰_a() instanceof u90edu660eu6770_IR)
					.filter(other -> ((u90edu660eu6770_IR) other.郭明杰_a()).郭明杰_m == ((u90edu660eu6770_IR) stack.郭明杰_a()).郭明杰_m)
					.min((entry, other) -> {
						float score = getArmorScore(new Object[]{entry});
						return Float.compare(getArmorScore(new Object[]{other}), score);
					})
					.map(other -> other.equals(stack))
					.orElse(Boolean.valueOf(true));
		}
	}

	public static float getArmorScore(Object[] otherParams) {
		u90edu660eu6770_Ua stack = (u90edu660eu6770_Ua) otherParams[0];
		if (stack == null) {
			return 0.0F;
		}
		int score = 0;
		if (stack.郭明杰_a() instanceof u90edu660eu6770_IR) {
			score += ((u90edu660eu6770_IR) stack.郭明杰_a()).郭明杰_L * decodeInt(4170, 7542556808696428803L);
		}
		score += u90edu660eu6770_Jo.郭明杰_W(u90edu660eu6770_Uv.郭明杰_a.郭明杰_z, stack);
		return (float) score;
	}

	@EventTarget(0)
	public void onMotion(Event event) {
		if (event.getPosition(new Object[0]) == EventType.PRE) {
			if (!PlayerUtil.isBusy(new Object[0])) {
				if (inventoryOnly.isEnabled() && !(mc.郭明杰_T4 instanceof u90edu660eu6770_xP)) {
					return;
				}

				if (mc.郭明杰_T4 != null && !(mc.郭明杰_T4 instanceof u90edu660eu6770_xP || mc.郭明杰_T4 instanceof u90edu660eu6770_Su)) {
					return;
				}

				for (int i = 1; i < 5; i++) {
					if (mc.郭明杰_A.郭明杰_lS.郭明杰_X(4 + i).郭明杰_R()) {
						u90edu660eu6770_Ua stack = mc.郭明杰_A.郭明杰_lS.郭明杰_X(4 + i).郭明杰_F();
						if (isBestArmorSlot(new Object[]{stack})) {
							continue;
						}
						mc.郭明杰_A.郭明杰_T(4 + i);
					}

					for (int j = decodeInt(32747, 5142649397486360229L); j < decodeInt(19436, 8245233883178771105L); j++) {
						if (mc.郭明杰_A.郭明杰_lS.郭明杰_X(j).郭明杰_R()) {
							u90edu660eu6770_Ua stack = mc.郭明杰_A.郭明杰_lS.郭明杰_X(j).郭明杰_F();
							if (isBestArmorSlot(new Object[]{stack}) && getArmorScore(new Object[]{stack}) > 0.0F) {
								if (ViaLoadingBase.getInstance().getTargetVersion().getVersion() == decodeInt(29265, 1770819704351824665L)) {
									if (timer.hasPassed(new Object[]{delay.getCurrentValue(new Object[0])})) {
										mc.郭明杰_P.郭明杰_J(0, j, 0, 0, mc.郭明杰_A);
										if (stack.郭明杰_E_2().contains(decodeString(-20798, -6873))) {
											mc.郭明杰_P.郭明杰_J(0, 5, 0, 0, mc.郭明杰_A);
											timer.reset(new Object[0]);
											continue;
										}

										if (stack.郭明杰_E_2().contains(decodeString(-20793, 26785))) {
											mc.郭明杰_P.郭明杰_J(0, decodeInt(19640, 4952722702514988535L), 0, 0, mc.郭明杰_A);
											timer.reset(new Object[0]);
											continue;
										}

										if (stack.郭明杰_E_2().contains(decodeString(-20799, -5008))) {
											mc.郭明杰_P.郭明杰_J(0, decodeInt(31836, 9027871018342454544L), 0, 0, mc.郭明杰_A);
											timer.reset(new Object[0]);
											continue;
										}

										if (stack.郭明杰_E_2().contains(decodeString(-20800, 8467))) {
											mc.郭明杰_P.郭明杰_J(0, decodeInt(16075, 1541879147216754561L), 0, 0, mc.郭明杰_A);
											timer.reset(new Object[0]);
										}
									}
								} else if (timer.hasPassed(new Object[]{delay.getCurrentValue(new Object[0])})) {
									mc.郭明杰_A.郭明杰_I(j);
									timer.reset(new Object[0]);
								}
							}
						}
					}
				}
			}
		}
	}

	static {
		try {
			// Decodes the two character blobs into the string table
			String[] strings = new String[6];
			int count = 0;
			String encoded = "";
			int length = "".length();
			char chunkLength = 6;
			int position = -1;
			int key = 88;
			boolean secondBlob = false;
			while (length > 0) {
				position++;
				char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
				int index = 0;
				while (index < chars.length) {
					int mask;
					switch (index % 7) {
						case 0:
							mask = 77;
							break;
						case 1:
							mask = 87;
							break;
						case 2:
							mask = 38;
							break;
						case 3:
							mask = 109;
							break;
						case 4:
							mask = 88;
							break;
						case 5:
							mask = 94;
							break;
						default:
							mask = 41;
					}

					chars[index] = (char) (chars[index] ^ (key ^ mask));
					index++;
				}

				strings[count++] = new String(chars).intern();
				if ((position += chunkLength) < length) {
					chunkLength = encoded.charAt(position);
					continue;
				}

				if (secondBlob) {
					break;
				}

				encoded = "";
				length = "".length();
				chunkLength = 8;
				position = -1;
				key = 71;
				secondBlob = true;
			}

			encodedStrings = strings;
			decodedStrings = new String[6];
			java.util.Arrays.fill(decodedStrings, ""); // the emptied table: its strings load as empty strings

			// Decodes the two byte blobs into the number table
			long longKey = 175531232503719895L;
			long[] longs = new long[7];
			int longCount = 0;
			String encodedLongs = "";
			int longsLength = "".length();
			int offset = 0;
			boolean secondLongBlob = false;
			while (longsLength > 0) {
				int start = offset;
				offset += 8;
				byte[] bytes = encodedLongs.substring(start, offset).getBytes("");
				long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				longs[longCount++] = value ^ longKey;
				if (offset < longsLength) {
					continue;
				}

				if (secondLongBlob) {
					break;
				}

				encodedLongs = "";
				longsLength = "".length();
				offset = 0;
				secondLongBlob = true;
			}

			longKeys = longs;
			cachedInts = new Integer[7];
			timer = new CountdownTimer();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Resolves a string constant by id, caching the decoded result
	private static String decodeString(int id, int key) {
		int slot = (id ^ 0xffffaec2) & '\uffff';
		if (decodedStrings[slot] == null) {
			char[] chars = encodedStrings[slot].toCharArray();
			int seed;
			switch (chars[0] & 255) {
				case 0:
					seed = 38;
					break;
				case 1:
					seed = 250;
					break;
				case 2:
					seed = 186;
					break;
				case 3:
					seed = 122;
					break;
				case 4:
					seed = 126;
					break;
				case 5:
					seed = 45;
					break;
				case 6:
					seed = 136;
					break;
				case 7:
					seed = 135;
					break;
				case 8:
					seed = 169;
					break;
				case 9:
					seed = 74;
					break;
				case 10:
					seed = 177;
					break;
				case 11:
					seed = 195;
					break;
				case 12:
					seed = 44;
					break;
				case 13:
					seed = 82;
					break;
				case 14:
					seed = 140;
					break;
				case 15:
					seed = 107;
					break;
				case 16:
					seed = 83;
					break;
				case 17:
					seed = 2;
					break;
				case 18:
					seed = 14;
					break;
				case 19:
					seed = 5;
					break;
				case 20:
					seed = 51;
					break;
				case 21:
					seed = 141;
					break;
				case 22:
					seed = 61;
					break;
				case 23:
					seed = 208;
					break;
				case 24:
					seed = 204;
					break;
				case 25:
					seed = 55;
					break;
				case 26:
					seed = 32;
					break;
				case 27:
					seed = 230;
					break;
				case 28:
					seed = 53;
					break;
				case 29:
					seed = 150;
					break;
				case 30:
					seed = 111;
					break;
				case 31:
					seed = 58;
					break;
				case 32:
					seed = 171;
					break;
				case 33:
					seed = 132;
					break;
				case 34:
					seed = 106;
					break;
				case 35:
					seed = 69;
					break;
				case 36:
					seed = 49;
					break;
				case 37:
					seed = 114;
					break;
				case 38:
					seed = 105;
					break;
				case 39:
					seed = 223;
					break;
				case 40:
					seed = 163;
					break;
				case 41:
					seed = 187;
					break;
				case 42:
					seed = 193;
					break;
				case 43:
					seed = 182;
					break;
				case 44:
					seed = 127;
					break;
				case 45:
					seed = 7;
					break;
				case 46:
					seed = 60;
					break;
				case 47:
					seed = 73;
					break;
				case 48:
					seed = 96;
					break;
				case 49:
					seed = 28;
					break;
				case 50:
					seed = 216;
					break;
				case 51:
					seed = 29;
					break;
				case 52:
					seed = 239;
					break;
				case 53:
					seed = 109;
					break;
				case 54:
					seed = 212;
					break;
				case 55:
					seed = 108;
					break;
				case 56:
					seed = 162;
					break;
				case 57:
					seed = 13;
					break;
				case 58:
					seed = 146;
					break;
				case 59:
					seed = 185;
					break;
				case 60:
					seed = 78;
					break;
				case 61:
					seed = 226;
					break;
				case 62:
					seed = 234;
					break;
				case 63:
					seed = 142;
					break;
				case 64:
					seed = 154;
					break;
				case 65:
					seed = 36;
					break;
				case 66:
					seed = 90;
					break;
				case 67:
					seed = 145;
					break;
				case 68:
					seed = 156;
					break;
				case 69:
					seed = 148;
					break;
				case 70:
					seed = 76;
					break;
				case 71:
					seed = 116;
					break;
				case 72:
					seed = 214;
					break;
				case 73:
					seed = 43;
					break;
				case 74:
					seed = 115;
					break;
				case 75:
					seed = 56;
					break;
				case 76:
					seed = 0;
					break;
				case 77:
					seed = 199;
					break;
				case 78:
					seed = 168;
					break;
				case 79:
					seed = 221;
					break;
				case 80:
					seed = 101;
					break;
				case 81:
					seed = 178;
					break;
				case 82:
					seed = 70;
					break;
				case 83:
					seed = 100;
					break;
				case 84:
					seed = 94;
					break;
				case 85:
					seed = 128;
					break;
				case 86:
					seed = 238;
					break;
				case 87:
					seed = 147;
					break;
				case 88:
					seed = 125;
					break;
				case 89:
					seed = 190;
					break;
				case 90:
					seed = 66;
					break;
				case 91:
					seed = 62;
					break;
				case 92:
					seed = 249;
					break;
				case 93:
					seed = 213;
					break;
				case 94:
					seed = 183;
					break;
				case 95:
					seed = 207;
					break;
				case 96:
					seed = 27;
					break;
				case 97:
					seed = 174;
					break;
				case 98:
					seed = 219;
					break;
				case 99:
					seed = 48;
					break;
				case 100:
					seed = 165;
					break;
				case 101:
					seed = 8;
					break;
				case 102:
					seed = 41;
					break;
				case 103:
					seed = 201;
					break;
				case 104:
					seed = 98;
					break;
				case 105:
					seed = 117;
					break;
				case 106:
					seed = 255;
					break;
				case 107:
					seed = 155;
					break;
				case 108:
					seed = 34;
					break;
				case 109:
					seed = 130;
					break;
				case 110:
					seed = 210;
					break;
				case 111:
					seed = 244;
					break;
				case 112:
					seed = 110;
					break;
				case 113:
					seed = 35;
					break;
				case 114:
					seed = 220;
					break;
				case 115:
					seed = 3;
					break;
				case 116:
					seed = 229;
					break;
				case 117:
					seed = 102;
					break;
				case 118:
					seed = 206;
					break;
				case 119:
					seed = 198;
					break;
				case 120:
					seed = 191;
					break;
				case 121:
					seed = 159;
					break;
				case 122:
					seed = 149;
					break;
				case 123:
					seed = 227;
					break;
				case 124:
					seed = 63;
					break;
				case 125:
					seed = 218;
					break;
				case 126:
					seed = 17;
					break;
				case 127:
					seed = 172;
					break;
				case 128:
					seed = 175;
					break;
				case 129:
					seed = 180;
					break;
				case 130:
					seed = 9;
					break;
				case 131:
					seed = 31;
					break;
				case 132:
					seed = 97;
					break;
				case 133:
					seed = 139;
					break;
				case 134:
					seed = 12;
					break;
				case 135:
					seed = 95;
					break;
				case 136:
					seed = 252;
					break;
				case 137:
					seed = 54;
					break;
				case 138:
					seed = 209;
					break;
				case 139:
					seed = 231;
					break;
				case 140:
					seed = 59;
					break;
				case 141:
					seed = 228;
					break;
				case 142:
					seed = 232;
					break;
				case 143:
					seed = 47;
					break;
				case 144:
					seed = 253;
					break;
				case 145:
					seed = 205;
					break;
				case 146:
					seed = 161;
					break;
				case 147:
					seed = 91;
					break;
				case 148:
					seed = 67;
					break;
				case 149:
					seed = 33;
					break;
				case 150:
					seed = 6;
					break;
				case 151:
					seed = 235;
					break;
				case 152:
					seed = 10;
					break;
				case 153:
					seed = 184;
					break;
				case 154:
					seed = 203;
					break;
				case 155:
					seed = 112;
					break;
				case 156:
					seed = 240;
					break;
				case 157:
					seed = 19;
					break;
				case 158:
					seed = 88;
					break;
				case 159:
					seed = 179;
					break;
				case 160:
					seed = 87;
					break;
				case 161:
					seed = 20;
					break;
				case 162:
					seed = 52;
					break;
				case 163:
					seed = 225;
					break;
				case 164:
					seed = 129;
					break;
				case 165:
					seed = 173;
					break;
				case 166:
					seed = 143;
					break;
				case 167:
					seed = 157;
					break;
				case 168:
					seed = 46;
					break;
				case 169:
					seed = 233;
					break;
				case 170:
					seed = 188;
					break;
				case 171:
					seed = 85;
					break;
				case 172:
					seed = 134;
					break;
				case 173:
					seed = 124;
					break;
				case 174:
					seed = 103;
					break;
				case 175:
					seed = 22;
					break;
				case 176:
					seed = 215;
					break;
				case 177:
					seed = 57;
					break;
				case 178:
					seed = 194;
					break;
				case 179:
					seed = 151;
					break;
				case 180:
					seed = 251;
					break;
				case 181:
					seed = 64;
					break;
				case 182:
					seed = 50;
					break;
				case 183:
					seed = 241;
					break;
				case 184:
					seed = 164;
					break;
				case 185:
					seed = 104;
					break;
				case 186:
					seed = 119;
					break;
				case 187:
					seed = 75;
					break;
				case 188:
					seed = 202;
					break;
				case 189:
					seed = 65;
					break;
				case 190:
					seed = 16;
					break;
				case 191:
					seed = 196;
					break;
				case 192:
					seed = 120;
					break;
				case 193:
					seed = 236;
					break;
				case 194:
					seed = 248;
					break;
				case 195:
					seed = 133;
					break;
				case 196:
					seed = 222;
					break;
				case 197:
					seed = 15;
					break;
				case 198:
					seed = 152;
					break;
				case 199:
					seed = 192;
					break;
				case 200:
					seed = 84;
					break;
				case 201:
					seed = 4;
					break;
				case 202:
					seed = 18;
					break;
				case 203:
					seed = 42;
					break;
				case 204:
					seed = 23;
					break;
				case 205:
					seed = 247;
					break;
				case 206:
					seed = 181;
					break;
				case 207:
					seed = 77;
					break;
				case 208:
					seed = 242;
					break;
				case 209:
					seed = 39;
					break;
				case 210:
					seed = 166;
					break;
				case 211:
					seed = 89;
					break;
				case 212:
					seed = 11;
					break;
				case 213:
					seed = 197;
					break;
				case 214:
					seed = 121;
					break;
				case 215:
					seed = 200;
					break;
				case 216:
					seed = 24;
					break;
				case 217:
					seed = 153;
					break;
				case 218:
					seed = 217;
					break;
				case 219:
					seed = 92;
					break;
				case 220:
					seed = 246;
					break;
				case 221:
					seed = 189;
					break;
				case 222:
					seed = 80;
					break;
				case 223:
					seed = 167;
					break;
				case 224:
					seed = 86;
					break;
				case 225:
					seed = 243;
					break;
				case 226:
					seed = 158;
					break;
				case 227:
					seed = 21;
					break;
				case 228:
					seed = 30;
					break;
				case 229:
					seed = 144;
					break;
				case 230:
					seed = 40;
					break;
				case 231:
					seed = 137;
					break;
				case 232:
					seed = 224;
					break;
				case 233:
					seed = 79;
					break;
				case 234:
					seed = 123;
					break;
				case 235:
					seed = 68;
					break;
				case 236:
					seed = 1;
					break;
				case 237:
					seed = 26;
					break;
				case 238:
					seed = 37;
					break;
				case 239:
					seed = 237;
					break;
				case 240:
					seed = 93;
					break;
				case 241:
					seed = 71;
					break;
				case 242:
					seed = 254;
					break;
				case 243:
					seed = 113;
					break;
				case 244:
					seed = 81;
					break;
				case 245:
					seed = 160;
					break;
				case 246:
					seed = 99;
					break;
				case 247:
					seed = 245;
					break;
				case 248:
					seed = 138;
					break;
				case 249:
					seed = 176;
					break;
				case 250:
					seed = 211;
					break;
				case 251:
					seed = 25;
					break;
				case 252:
					seed = 118;
					break;
				case 253:
					seed = 170;
					break;
				case 254:
					seed = 131;
					break;
				default:
					seed = 72;
			}

			int evenKey = (key & 255) - seed;
			if (evenKey < 0) {
				evenKey += 256;
			}

			int oddKey = ((key & '\uffff') >>> 8) - seed;
			if (oddKey < 0) {
				oddKey += 256;
			}

			int index = 0;

			while (true) {
				if (index < chars.length) {
					char value = chars[index];
					if (index % 2 == 0) {
						chars[index] = (char) (evenKey ^ value);
						evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 255;
					} else {
						chars[index] = (char) (oddKey ^ value);
						oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 255;
					}

					++index;
					continue;
				}

				decodedStrings[slot] = String.valueOf(chars).intern();
				break;
			}
		}

		return decodedStrings[slot];
	}

	// Resolves an int constant by id, caching the decoded result
	private static int decodeInt(int id, long key) {
		int index = id ^ (int) (key & 32767L) ^ 26956;
		if (cachedInts[index] == null) {
			cachedInts[index] = (int) (longKeys[index] ^ key);
		}

		return cachedInts[index];
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
