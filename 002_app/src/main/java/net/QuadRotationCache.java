package net;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.u90edu660eu6770_Zl;
import net.minecraft.client.u90edu660eu6770_dS;
import net.minecraft.u90edu660eu6770_Ge;
import net.minecraft.u90edu660eu6770_Jj;
import net.minecraft.u90edu660eu6770_Qq;

/**
 * 缓存UV旋转后的 u90edu660eu6770_dS
 */
public class QuadRotationCache {
	private final Map<u90edu660eu6770_dS, u90edu660eu6770_dS>[] cacheMaps;
	public int flags;
	public boolean active;

	// 加密的字符串
	private static final String[] compressed;

	// 解密后的字符串缓存
	private static final String[] decompressed;

	// 加密的整数常量
	private static final long[] enc_int;

	// 解密后的整数缓存
	private static final Integer[] dec_int;

	static {
		try {
			String[] strings = new String[3];
			int stringIndex = 0;
			String data = "";
			int dataLength = "".length();
			char chunkLength = '\u0002';
			int position = -1;
			while (dataLength > 0) {
				position++;
				char[] chars = data.substring(position, position + chunkLength).toCharArray();
				int index = 0;
				while (index < chars.length) {
					int mask;
					switch (index % 7) {
						case 0:
							mask = 112;
							break;
						case 1:
							mask = 106;
							break;
						case 2:
							mask = 17;
							break;
						case 3:
							mask = 105;
							break;
						case 4:
							mask = 1;
							break;
						case 5:
							mask = 60;
							break;
						default:
							mask = 80;
							break;
					}
					chars[index] = (char) (chars[index] ^ (29 ^ mask));
					index++;
				}
				strings[stringIndex++] = new String(chars).intern();
				if ((position += chunkLength) >= dataLength) {
					break;
				}
				// 下一段的长度存放在段前的字符中
				chunkLength = data.charAt(position);
			}
			compressed = strings;
			decompressed = new String[3];

			long key = 2382942692779114640L;
			long[] values = new long[5];
			int valueIndex = 0;
			String longData = "";
			int longDataLength = "".length();
			int offset = 0;
			boolean lastPart = false;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = longData.substring(start, offset).getBytes("");
				values[valueIndex++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48
						| (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32
						| (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
						| (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ key;
				if (offset >= longDataLength) {
					if (lastPart) {
						break;
					}
					// 切换到第二段数据
					longData = "";
					longDataLength = "".length();
					offset = 0;
					lastPart = true;
				}
			}
			enc_int = values;
			dec_int = new Integer[5];
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	public QuadRotationCache(String cacheOptions) {
		flags = 1;
		this.active = false;
		cacheMaps = new Map[decompressInt(129, 6518148576238122271L)];

		// 根据传入的 cacheOptions 设置 flags 参数
		if (cacheOptions.equals("")) {
			flags = decompressInt(25917, 2216593575451840672L);
			return;
		}
		if (cacheOptions.equals("")) {
			flags = decompressInt(29808, 7711492060609004011L);
			return;
		}
		if (cacheOptions.equals("")) {
			active = true;
			return;
		}
		if (cacheOptions.equals(decompressString(14392, 7087))) {
			flags = decompressInt(11802, 925370214543530886L);
			active = true;
			return;
		}
		if (cacheOptions.equals(decompressString(14393, 20782))) {
			flags = decompressInt(21689, 3568525449264128294L);
			active = true;
			return;
		}
		// 未识别的选项
		u90edu660eu6770_Jj.郭明杰_n(decompressString(14394, 8144) + cacheOptions);
	}

	public boolean isActive() {
		return flags == 2 || flags == 4 || active;
	}

	public synchronized u90edu660eu6770_dS getRotatedQuad(
			u90edu660eu6770_dS quad, int rotation, boolean isVertical) {
		// 将 rotation 与 isVertical 合并为缓存索引
		int cacheIndex = rotation;
		if (isVertical) {
			cacheIndex = rotation | 1 << 2;
		}

		// 如果索引小于等于 0，返回原始的 u90edu660eu6770_dS
		if (cacheIndex > 0) {
			// 确保 cacheMaps 的索引不会越界
			if (cacheIndex < cacheMaps.length) {
				// 如果缓存中没有相应的旋转后的 u90edu660eu6770_dS，进行缓存并计算
				Map<u90edu660eu6770_dS, u90edu660eu6770_dS> cacheMap = cacheMaps[cacheIndex];
				if (cacheMap == null) {
					cacheMap = new IdentityHashMap<>(1);
					cacheMaps[cacheIndex] = cacheMap;
				}

				u90edu660eu6770_dS rotatedQuad = cacheMap.get(quad);
				if (rotatedQuad == null) {
					rotatedQuad = createRotatedQuad(quad, rotation, isVertical);
					cacheMap.put(quad, rotatedQuad);
				}

				return rotatedQuad;
			}
		}
		return quad;
	}

	private u90edu660eu6770_dS createRotatedQuad(u90edu660eu6770_dS quad, int rotation, boolean isVertical) {// 创建一个新的旋转后的 u90edu660eu6770_dS
		int[] vertices = quad.郭明杰_Y_2();
		int offset = quad.郭明杰_M();
		u90edu660eu6770_Ge face = quad.郭明杰_k();
		u90edu660eu6770_Zl uv = quad.郭明杰_Y();

		// 只有当UV范围符合规则时才进行旋转
		if (!isUvInRange(quad))
			rotation = 0;

		// 使用 rotateVertices 方法根据旋转参数旋转顶点
		int[] rotatedVertices = rotateVertices(vertices, rotation, isVertical);

		// 返回一个新的旋转后的 u90edu660eu6770_dS
		return new u90edu660eu6770_dS(rotatedVertices, offset, face, uv);
	}

	private int[] rotateVertices(int[] vertices, int rotation, boolean isVertical) {
		// 拷贝原始 vertices 数组
		int[] rotatedVertices = vertices.clone();

		// 根据旋转的次数调整旋转顺序
		int shift = 4 - rotation;

		if (isVertical) {  // 是否是垂直翻转
			shift += 3;
		}
		shift %= 4;

		// 计算每个顶点的数据步长
		int stride = vertices.length / 4;

		for (int i = 0; i < 4; i++) {
			int oldIndex = i * stride;
			int newIndex = shift * stride;

			// 只修改 UV 部分
			rotatedVertices[newIndex + 4] = vertices[oldIndex + 4];    // U
			rotatedVertices[newIndex + 4 + 1] = vertices[oldIndex + 4 + 1];  // V

			// 垂直翻转时目标顶点倒序移动，否则正序移动
			if (isVertical) {
				shift--;
				if (shift < 0) {
					shift = 3;
				}
			} else {
				shift++;
				if (shift > 3) {
					shift = 0;
				}
			}
		}

		return rotatedVertices;
	}

	// 检查每个顶点的UV是否都贴近贴图的边界
	private boolean isUvInRange(u90edu660eu6770_dS quad) {
	    // 获取UV映射对象并提取最小值(minU, minV)和最大值(maxU, maxV)
	    u90edu660eu6770_Zl uvPair = quad.郭明杰_Y();
	    float minU = uvPair.郭明杰_r();
	    float maxU = uvPair.郭明杰_O();
	    float minV = uvPair.郭明杰_a();
	    float maxV = uvPair.郭明杰_J();

	    final float inc = 0.00390625f;  // 1/256
	    // 基于UV值的宽高推算出允许的偏差
	    final float offsetU = (maxU - minU) * inc;
	    final float offsetV = (maxV - minV) * inc;

	    int[] vertices = quad.郭明杰_Y_2();
	    final int stride = vertices.length / 4;

	    // 遍历四个顶点，检查UV范围
	    for (int vertIndex = 0; vertIndex < 4; vertIndex++) {
	        int offset = vertIndex * stride;

	        // 获取顶点的U和V坐标
	        float vertexU = Float.intBitsToFloat(vertices[offset + 4]);
	        float vertexV = Float.intBitsToFloat(vertices[offset + 4 + 1]);

	        // 检查U和V值是否在指定范围内
	        boolean uInRange = isWithinRange(vertexU, minU, offsetU) || isWithinRange(vertexU, maxU, offsetU);
	        boolean vInRange = isWithinRange(vertexV, minV, offsetV) || isWithinRange(vertexV, maxV, offsetV);

	        // 如果U或V不在范围内，返回false
	        if (!uInRange || !vInRange) {
	            return false;  // 如果有顶点不符合条件，立即返回false
	        }
	    }

	    // 所有顶点都符合条件，返回true
	    return true;
	}

	// 检查 value 与 refValue 的差的绝对值是否小于 offset
	private boolean isWithinRange(float value, float refValue, float offset) {
	    float difference = u90edu660eu6770_Qq.郭明杰_Y(value - refValue);
	    return difference < offset;
	}

	/**
	 * 根据 k1 选择加密的字符串，用 k2 派生的密钥解密，并缓存结果
	 */
	private static String decompressString(int k1, int k2) {
		int index = (k1 ^ 0x3838) & 0xFFFF;
		// 如果该块尚未解密，则进行解密
		if (decompressed[index] == null) {
			// 获取编码字符串并转换为字符数组
			char[] data = compressed[index].toCharArray();

			// 选择解码密钥（根据字符数组的第一个字符）
			int key;
			switch (data[0] & 0xFF) {
				case 0:
					key = 0x74;
					break;
				case 1:
					key = 0x55;
					break;
				case 2:
					key = 0xC6;
					break;
				case 3:
					key = 0x12;
					break;
				case 4:
					key = 0xCC;
					break;
				case 5:
					key = 0xBE;
					break;
				case 6:
					key = 0x86;
					break;
				case 7:
					key = 0xA8;
					break;
				case 8:
					key = 0xC4;
					break;
				case 9:
					key = 0xAB;
					break;
				case 10:
					key = 0x05;
					break;
				case 11:
					key = 0xEE;
					break;
				case 12:
					key = 0x88;
					break;
				case 13:
					key = 0x36;
					break;
				case 14:
					key = 0xBF;
					break;
				case 15:
					key = 0x23;
					break;
				case 16:
					key = 0xC5;
					break;
				case 17:
					key = 0x69;
					break;
				case 18:
					key = 0xA5;
					break;
				case 19:
					key = 0xCF;
					break;
				case 20:
					key = 0x2F;
					break;
				case 21:
					key = 0xE6;
					break;
				case 22:
					key = 0x4D;
					break;
				case 23:
					key = 0x35;
					break;
				case 24:
					key = 0x71;
					break;
				case 25:
					key = 0x0D;
					break;
				case 26:
					key = 0x40;
					break;
				case 27:
					key = 0x34;
					break;
				case 28:
					key = 0x5F;
					break;
				case 29:
					key = 0xD4;
					break;
				case 30:
					key = 0xC9;
					break;
				case 31:
					key = 0x77;
					break;
				case 32:
					key = 0xE5;
					break;
				case 33:
					key = 0xB2;
					break;
				case 34:
					key = 0x8B;
					break;
				case 35:
					key = 0x8E;
					break;
				case 36:
					key = 0x83;
					break;
				case 37:
					key = 0x16;
					break;
				case 38:
					key = 0x89;
					break;
				case 39:
					key = 0x93;
					break;
				case 40:
					key = 0x7F;
					break;
				case 41:
					key = 0x66;
					break;
				case 42:
					key = 0x53;
					break;
				case 43:
					key = 0xEA;
					break;
				case 44:
					key = 0x9E;
					break;
				case 45:
					key = 0xED;
					break;
				case 46:
					key = 0xE3;
					break;
				case 47:
					key = 0x63;
					break;
				case 48:
					key = 0x48;
					break;
				case 49:
					key = 0x5A;
					break;
				case 50:
					key = 0x5D;
					break;
				case 51:
					key = 0xE4;
					break;
				case 52:
					key = 0xEB;
					break;
				case 53:
					key = 0x50;
					break;
				case 54:
					key = 0x3F;
					break;
				case 55:
					key = 0x75;
					break;
				case 56:
					key = 0x33;
					break;
				case 57:
					key = 0xC0;
					break;
				case 58:
					key = 0xCE;
					break;
				case 59:
					key = 0x97;
					break;
				case 60:
					key = 0x2C;
					break;
				case 61:
					key = 0x46;
					break;
				case 62:
					key = 0xD6;
					break;
				case 63:
					key = 0xE8;
					break;
				case 64:
					key = 0x70;
					break;
				case 65:
					key = 0x44;
					break;
				case 66:
					key = 0x56;
					break;
				case 67:
					key = 0x03;
					break;
				case 68:
					key = 0x0E;
					break;
				case 69:
					key = 0x43;
					break;
				case 70:
					key = 0xF3;
					break;
				case 71:
					key = 0xD7;
					break;
				case 72:
					key = 0x29;
					break;
				case 73:
					key = 0x38;
					break;
				case 74:
					key = 0xBD;
					break;
				case 75:
					key = 0xD9;
					break;
				case 76:
					key = 0x98;
					break;
				case 77:
					key = 0x79;
					break;
				case 78:
					key = 0x2D;
					break;
				case 79:
					key = 0x7C;
					break;
				case 80:
					key = 0xC2;
					break;
				case 81:
					key = 0x27;
					break;
				case 82:
					key = 0x81;
					break;
				case 83:
					key = 0x21;
					break;
				case 84:
					key = 0x3D;
					break;
				case 85:
					key = 0x94;
					break;
				case 86:
					key = 0x80;
					break;
				case 87:
					key = 0xF1;
					break;
				case 88:
					key = 0xF5;
					break;
				case 89:
					key = 0xE1;
					break;
				case 90:
					key = 0x08;
					break;
				case 91:
					key = 0xD1;
					break;
				case 92:
					key = 0xCD;
					break;
				case 93:
					key = 0xB4;
					break;
				case 94:
					key = 0xF2;
					break;
				case 95:
					key = 0x5C;
					break;
				case 96:
					key = 0x47;
					break;
				case 97:
					key = 0x3C;
					break;
				case 98:
					key = 0x99;
					break;
				case 99:
					key = 0xFF;
					break;
				case 100:
					key = 0x1B;
					break;
				case 101:
					key = 0x30;
					break;
				case 102:
					key = 0x67;
					break;
				case 103:
					key = 0xF4;
					break;
				case 104:
					key = 0x10;
					break;
				case 105:
					key = 0xF0;
					break;
				case 106:
					key = 0x82;
					break;
				case 107:
					key = 0x65;
					break;
				case 108:
					key = 0x6D;
					break;
				case 109:
					key = 0x54;
					break;
				case 110:
					key = 0xAA;
					break;
				case 111:
					key = 0x2B;
					break;
				case 112:
					key = 0x0F;
					break;
				case 113:
					key = 0x07;
					break;
				case 114:
					key = 0xB9;
					break;
				case 115:
					key = 0xDF;
					break;
				case 116:
					key = 0xBC;
					break;
				case 117:
					key = 0x9C;
					break;
				case 118:
					key = 0x61;
					break;
				case 119:
					key = 0x91;
					break;
				case 120:
					key = 0x9A;
					break;
				case 121:
					key = 0x59;
					break;
				case 122:
					key = 0x1E;
					break;
				case 123:
					key = 0x96;
					break;
				case 124:
					key = 0x0A;
					break;
				case 125:
					key = 0xB8;
					break;
				case 126:
					key = 0xD0;
					break;
				case 127:
					key = 0x9F;
					break;
				case 128:
					key = 0xFD;
					break;
				case 129:
					key = 0xB3;
					break;
				case 130:
					key = 0x18;
					break;
				case 131:
					key = 0x78;
					break;
				case 132:
					key = 0x1A;
					break;
				case 133:
					key = 0x01;
					break;
				case 134:
					key = 0x73;
					break;
				case 135:
					key = 0x8A;
					break;
				case 136:
					key = 0xCB;
					break;
				case 137:
					key = 0x3E;
					break;
				case 138:
					key = 0x51;
					break;
				case 139:
					key = 0xCA;
					break;
				case 140:
					key = 0xAE;
					break;
				case 141:
					key = 0x57;
					break;
				case 142:
					key = 0x09;
					break;
				case 143:
					key = 0x92;
					break;
				case 144:
					key = 0xE7;
					break;
				case 145:
					key = 0x6F;
					break;
				case 146:
					key = 0x04;
					break;
				case 147:
					key = 0x8D;
					break;
				case 148:
					key = 0x62;
					break;
				case 149:
					key = 0x7E;
					break;
				case 150:
					key = 0xBA;
					break;
				case 151:
					key = 0x3A;
					break;
				case 152:
					key = 0xB5;
					break;
				case 153:
					key = 0xA3;
					break;
				case 154:
					key = 0x42;
					break;
				case 155:
					key = 0x00;
					break;
				case 156:
					key = 0xF9;
					break;
				case 157:
					key = 0xAC;
					break;
				case 158:
					key = 0xD3;
					break;
				case 159:
					key = 0x20;
					break;
				case 160:
					key = 0x31;
					break;
				case 161:
					key = 0x4F;
					break;
				case 162:
					key = 0xA4;
					break;
				case 163:
					key = 0x2A;
					break;
				case 164:
					key = 0x39;
					break;
				case 165:
					key = 0xB0;
					break;
				case 166:
					key = 0x72;
					break;
				case 167:
					key = 0xFC;
					break;
				case 168:
					key = 0xBB;
					break;
				case 169:
					key = 0x28;
					break;
				case 170:
					key = 0xC3;
					break;
				case 171:
					key = 0xE2;
					break;
				case 172:
					key = 0x13;
					break;
				case 173:
					key = 0xD2;
					break;
				case 174:
					key = 0x0B;
					break;
				case 175:
					key = 0xDE;
					break;
				case 176:
					key = 0x22;
					break;
				case 177:
					key = 0xAF;
					break;
				case 178:
					key = 0x26;
					break;
				case 179:
					key = 0x9B;
					break;
				case 180:
					key = 0xDB;
					break;
				case 181:
					key = 0x6B;
					break;
				case 182:
					key = 0x6A;
					break;
				case 183:
					key = 0xFA;
					break;
				case 184:
					key = 0x9D;
					break;
				case 185:
					key = 0x1F;
					break;
				case 186:
					key = 0xD8;
					break;
				case 187:
					key = 0x64;
					break;
				case 188:
					key = 0x7A;
					break;
				case 189:
					key = 0x41;
					break;
				case 190:
					key = 0xA6;
					break;
				case 191:
					key = 0xFE;
					break;
				case 192:
					key = 0x19;
					break;
				case 193:
					key = 0x25;
					break;
				case 194:
					key = 0x49;
					break;
				case 195:
					key = 0x37;
					break;
				case 196:
					key = 0x87;
					break;
				case 197:
					key = 0xA0;
					break;
				case 198:
					key = 0x4A;
					break;
				case 199:
					key = 0x0C;
					break;
				case 200:
					key = 0xDA;
					break;
				case 201:
					key = 0xD5;
					break;
				case 202:
					key = 0x4C;
					break;
				case 203:
					key = 0x8C;
					break;
				case 204:
					key = 0xF8;
					break;
				case 205:
					key = 0x17;
					break;
				case 206:
					key = 0x02;
					break;
				case 207:
					key = 0x4E;
					break;
				case 208:
					key = 0xFB;
					break;
				case 209:
					key = 0x1C;
					break;
				case 210:
					key = 0xC1;
					break;
				case 211:
					key = 0xC7;
					break;
				case 212:
					key = 0x95;
					break;
				case 213:
					key = 0xDD;
					break;
				case 214:
					key = 0x5E;
					break;
				case 215:
					key = 0x3B;
					break;
				case 216:
					key = 0x32;
					break;
				case 217:
					key = 0x85;
					break;
				case 218:
					key = 0xF7;
					break;
				case 219:
					key = 0xB1;
					break;
				case 220:
					key = 0xB7;
					break;
				case 221:
					key = 0x60;
					break;
				case 222:
					key = 0x68;
					break;
				case 223:
					key = 0x5B;
					break;
				case 224:
					key = 0x58;
					break;
				case 225:
					key = 0x52;
					break;
				case 226:
					key = 0xA2;
					break;
				case 227:
					key = 0xE9;
					break;
				case 228:
					key = 0x7D;
					break;
				case 229:
					key = 0x45;
					break;
				case 230:
					key = 0xA7;
					break;
				case 231:
					key = 0x76;
					break;
				case 232:
					key = 0xEC;
					break;
				case 233:
					key = 0xF6;
					break;
				case 234:
					key = 0x14;
					break;
				case 235:
					key = 0x90;
					break;
				case 236:
					key = 0xB6;
					break;
				case 237:
					key = 0x6E;
					break;
				case 238:
					key = 0x7B;
					break;
				case 239:
					key = 0xAD;
					break;
				case 240:
					key = 0x84;
					break;
				case 241:
					key = 0xE0;
					break;
				case 242:
					key = 0xA9;
					break;
				case 243:
					key = 0x2E;
					break;
				case 244:
					key = 0x4B;
					break;
				case 245:
					key = 0xEF;
					break;
				case 246:
					key = 0x1D;
					break;
				case 247:
					key = 0xC8;
					break;
				case 248:
					key = 0x15;
					break;
				case 249:
					key = 0x8F;
					break;
				case 250:
					key = 0x11;
					break;
				case 251:
					key = 0x06;
					break;
				case 252:
					key = 0xDC;
					break;
				case 253:
					key = 0x24;
					break;
				case 254:
					key = 0x6C;
					break;
				default:
					key = 0xA1;
					break;
			}
			int key_low = (k2 & 0xFF) - key, key_high = ((k2 & 0xFFFF) >>> 8) - key;
			if (key_low < 0) key_low += 256;
			if (key_high < 0) key_high += 256;
			for (int i = 0; i < data.length; i++) {
				if (i % 2 == 0) {
					data[i] ^= key_low;
					key_low = ((key_low >>> 3 | key_low << 5) ^ data[i]) & 0xFF;
				} else {
					data[i] ^= key_high;
					key_high = ((key_high >>> 3 | key_high << 5) ^ data[i]) & 0xFF;
				}
			}
			decompressed[index] = new String(data).intern();
		}
		return decompressed[index];
	}

	private static int decompressInt(int k1, long k2) {
		int k = k1 ^ (0x7FFF & (int) k2) ^ 0x359F;

		if (dec_int[k] == null) {
			dec_int[k] = (int) ((long) k2 ^ (long) enc_int[k]);
		}

		return dec_int[k];
	}

	// 在静态初始化块中抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
