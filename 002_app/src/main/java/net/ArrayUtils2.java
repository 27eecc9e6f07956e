package net;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public class ArrayUtils2 {
	public static boolean contains(Object[] array, Object obj) {
		if (array == null)
			return false;
		for (Object o : array)
			if (o == obj)
				return true;
		return false;
	}
	public static int[] concat(int[] array, int[] array2) {
		if (array == null || array2 == null)
			throw new NullPointerException(decodeString(27054, 20036));
		int aLen = array.length;
		int aLen2 = array2.length;
		int[] retValue = new int[aLen + aLen2];
		System.arraycopy(array, 0, retValue, 0, aLen);
		System.arraycopy(array2, 0, retValue, 0+aLen, aLen2);
		return retValue;
	}
	public static int[] add(int[] array, int el) {
		return concat(array, new int[] { el });
	}
	public static Object[] concat(Object[] array, Object[] array2) {
		if (array == null)
			throw new NullPointerException(decodeString(27051, 8167));
		int aLen2 = array2.length;
		
		if(aLen2 == 0) {
			return array;
		}
		int aLen = array.length;
		int totalLen = aLen + aLen2;
		
		Object[] retValue = (Object[]) Array.newInstance(array.getClass()
				.getComponentType(), totalLen);

		if (aLen != 0)
			System.arraycopy(array, 0, retValue, 0, aLen);
		if (aLen2 != 0)
			System.arraycopy(array2, 0, retValue, aLen, aLen2);

		return retValue;
	}
	public static Object[] add(Object[] array, Object el) {
		if (array == null)
			throw new NullPointerException(decodeString(27054, 20036));
		int aLen = array.length;
		Object[] retValue = (Object[]) Array.newInstance(array.getClass()
				.getComponentType(), aLen + 1);
		System.arraycopy(array, 0, retValue, 0, aLen);
		retValue[aLen] = el;
		return retValue;
	}
	
	public static Object[] insert(Object[] array, Object el, int pos) {
		List list = new ArrayList(Arrays.asList(array));
		list.add(pos, el);
		Object[] result = list.toArray((Object[]) Array
				.newInstance(array.getClass().getComponentType(), list.size()));
		return result;
	}
	
	public static String joinBooleans(boolean[] values, String separator) {
		if(values == null) return "";
		
		StringBuffer sb = new StringBuffer(values.length * 5);
		for(int i = 0; i < values.length; i++) {
			boolean c = values[i];
			if(i > 0) sb.append(separator);
			sb.append(c);
		}
		return sb.toString();
	}
	
	static {
		String str = "";
		int length = str.length();
		int segmentSize = 2;
		int key = 93;
		int stringCount = 0;
		boolean lastPart = false;

		String[] strs = new String[6];
		Arrays.fill(strs, ""); // the table is emptied: its strings stay ""
		String temp;

		int i = -1;
		while (length > 0) {
			i++;
			temp = str.substring(i, i + segmentSize);
			char[] tempChars = temp.toCharArray();

			// each char is xor'ed with the part key and a 7-step cycle
			int count = 0;
			while (count < tempChars.length) {
				int mask;
				switch (count % 7) {
				case 0: mask = 110; break;
				case 1: mask = 112; break;
				case 2: mask = 125; break;
				case 3: mask = 98; break;
				case 4: mask = 9; break;
				case 5: mask = 56; break;
				default: mask = 40; break;
				}
				tempChars[count] = (char) (tempChars[count] ^ (key ^ mask));
				count++;
			}

			strs[stringCount++] = new String(tempChars).intern();

			i += segmentSize;
			if (i < length) {
				// the next char holds the length of the following segment
				segmentSize = str.charAt(i);
				continue;
			}
			if (lastPart)
				break;

			str = "";
			length = str.length();
			segmentSize = 23;
			key = 19;
			i = -1;
			lastPart = true;
		}
		stringPool = strs;
		stringCache = new String[6];
	}
	private static final String[] stringPool;

	private static final String[] stringCache;
	public static String joinFloats(float[] values) {
		return joinFloats(values, decodeString(27055, 30716));
	}
	
	public static String joinFloats(float[] values, String separator) {
		if(values == null) return "";
		
		StringBuffer sb = new StringBuffer(values.length * 5);
		for(int i = 0; i < values.length; i++) {
			float c = values[i];
			if(i > 0) sb.append(separator);
			sb.append(c);
		}
		return sb.toString();
	}
	
	public static String joinFormattedFloats(float[] values, String separator, String format) {
		if(values == null) return "";
		
		StringBuffer sb = new StringBuffer(values.length * 5);
		for(int i = 0; i < values.length; i++) {
			float c = values[i];
			if(i > 0) sb.append(separator);
			sb.append(String.format(format, c));
		}
		return sb.toString();
	}

	public static String joinInts(int[] values) {
		return joinInts(values, decodeString(27055, 30716));
	}
	
	public static String joinInts(int[] values, String separator) {
		if(values == null) return "";
		
		StringBuffer sb = new StringBuffer(values.length * 5);
		for(int i = 0; i < values.length; i++) {
			int c = values[i];
			if(i > 0) sb.append(separator);
			sb.append(c);
		}
		return sb.toString();
	}
	
	public static String joinHex(int[] values, String separator) {
		if(values == null) return "";
		
		StringBuffer sb = new StringBuffer(values.length * 5);
		for(int i = 0; i < values.length; i++) {
			int c = values[i];
			if(i > 0) sb.append(separator);
			sb.append(decodeString(27053, 24212));
			sb.append(Integer.toHexString(c));
		}
		return sb.toString();
	}
	
	public static String joinObjects(Object[] values) {
		return joinObjects(values, decodeString(27052, 31829));
	}
	
	public static String joinObjects(Object[] values, String separator) {
		if(values == null) return "";
		
		StringBuffer sb = new StringBuffer(values.length * 5);
		for(int i = 0; i < values.length; i++) {
			Object value = values[i];
			if(i > 0) sb.append(separator);
			sb.append(value);
		}
		return sb.toString();
	}
	
	public static Object[] toTypedArray(Collection c, Class cls) {
		if(c == null) return null;
		if(cls == null) return null;
		
		if(cls.isPrimitive()) {
			throw new IllegalArgumentException(decodeString(27050, 4790) + String.valueOf(cls));
		}
		return c.toArray((Object[])Array.newInstance(cls, c.size()));
	}

	/**
	 * @return true if the given hash is in the value array
	 */
	public static boolean contains(int hash, int[] values) {
		for (int currentHash : values) {
			if (currentHash == hash) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tells if the given Object array contains equal objects. Uses "equals" method
	 */
	public static boolean containsEqual(Object obj, Object[] values) {
		if(values == null) return false;
		
		for (Object mObj : values) {
			if (equalsNullSafe(obj, mObj))
				return true;
		}
		return false;
	}

	public static boolean equalsNullSafe(Object o1, Object o2) {
		return (o1 == o2 || o1 != null && o1.equals(o2));
	}

	public static boolean containsSame(Object obj, Object[] values) {
		if(values == null) return false;
		
		for (Object mObj : values) {
			if (obj == mObj) {
				return true;
			}
		}
		return false;
	}

	public static Object[] remove(Object[] objects, Object obj) {
		List<Object> list = new ArrayList<Object>(Arrays.asList(objects));
		list.remove(obj);
		return toTypedArray(list, objects.getClass().getComponentType());
	}

	/**
	 * Retrieve the primitive int array for an Integer array of values.
	 */
	public static int[] toPrimitive(Integer[] intValues) {
		if(intValues == null) {
			return null;
		}
		if(intValues.length == 0) {
			return new int[0];
		}
		int[] result = new int[intValues.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = intValues[i];
		}
		return result;
	}

	private static String decodeString(int key1, int key2) {
		
		int index = (key1 ^ 0x69af) & 0xFFFF;
		if (stringCache[index] == null) {
			char[] data = stringPool[index].toCharArray();

			int k0 = 0xFF & data[0];
			switch (k0) {
case 0: {k0 =14; break;} case 1: {k0 =151; break;} case 2: {k0 =32; break;} case 3: {k0 =241; break;} case 4: {k0 =6; break;}
case 5: {k0 =50; break;} case 6: {k0 =156; break;} case 7: {k0 =215; break;} case 8: {k0 =211; break;} case 9: {k0 =132; break;}
case 10: {k0 =86; break;} case 11: {k0 =107; break;} case 12: {k0 =2; break;} case 13: {k0 =128; break;} case 14: {k0 =62; break;}
case 15: {k0 =37; break;} case 16: {k0 =17; break;} case 17: {k0 =83; break;} case 18: {k0 =24; break;} case 19: {k0 =224; break;}
case 20: {k0 =194; break;} case 21: {k0 =28; break;} case 22: {k0 =207; break;} case 23: {k0 =36; break;} case 24: {k0 =158; break;}
case 25: {k0 =189; break;} case 26: {k0 =163; break;} case 27: {k0 =18; break;} case 28: {k0 =182; break;} case 29: {k0 =13; break;}
case 30: {k0 =217; break;} case 31: {k0 =1; break;} case 32: {k0 =34; break;} case 33: {k0 =249; break;} case 34: {k0 =19; break;}
case 35: {k0 =73; break;} case 36: {k0 =218; break;} case 37: {k0 =96; break;} case 38: {k0 =121; break;} case 39: {k0 =200; break;}
case 40: {k0 =72; break;} case 41: {k0 =16; break;} case 42: {k0 =171; break;} case 43: {k0 =65; break;} case 44: {k0 =170; break;}
case 45: {k0 =64; break;} case 46: {k0 =173; break;} case 47: {k0 =10; break;} case 48: {k0 =110; break;} case 49: {k0 =130; break;}
case 50: {k0 =209; break;} case 51: {k0 =177; break;} case 52: {k0 =169; break;} case 53: {k0 =213; break;} case 54: {k0 =93; break;}
case 55: {k0 =11; break;} case 56: {k0 =139; break;} case 57: {k0 =180; break;} case 58: {k0 =112; break;} case 59: {k0 =253; break;}
case 60: {k0 =99; break;} case 61: {k0 =15; break;} case 62: {k0 =219; break;} case 63: {k0 =133; break;} case 64: {k0 =44; break;}
case 65: {k0 =183; break;} case 66: {k0 =119; break;} case 67: {k0 =103; break;} case 68: {k0 =255; break;} case 69: {k0 =89; break;}
case 70: {k0 =178; break;} case 71: {k0 =23; break;} case 72: {k0 =117; break;} case 73: {k0 =155; break;} case 74: {k0 =239; break;}
case 75: {k0 =220; break;} case 76: {k0 =231; break;} case 77: {k0 =87; break;} case 78: {k0 =246; break;} case 79: {k0 =247; break;}
case 80: {k0 =33; break;} case 81: {k0 =154; break;} case 82: {k0 =8; break;} case 83: {k0 =61; break;} case 84: {k0 =162; break;}
case 85: {k0 =204; break;} case 86: {k0 =142; break;} case 87: {k0 =243; break;} case 88: {k0 =118; break;} case 89: {k0 =138; break;}
case 90: {k0 =9; break;} case 91: {k0 =12; break;} case 92: {k0 =122; break;} case 93: {k0 =136; break;} case 94: {k0 =116; break;}
case 95: {k0 =165; break;} case 96: {k0 =179; break;} case 97: {k0 =43; break;} case 98: {k0 =240; break;} case 99: {k0 =205; break;}
case 100: {k0 =52; break;} case 101: {k0 =95; break;} case 102: {k0 =254; break;} case 103: {k0 =210; break;} case 104: {k0 =129; break;}
case 105: {k0 =153; break;} case 106: {k0 =54; break;} case 107: {k0 =144; break;} case 108: {k0 =149; break;} case 109: {k0 =164; break;}
case 110: {k0 =202; break;} case 111: {k0 =134; break;} case 112: {k0 =114; break;} case 113: {k0 =145; break;} case 114: {k0 =140; break;}
case 115: {k0 =48; break;} case 116: {k0 =85; break;} case 117: {k0 =234; break;} case 118: {k0 =104; break;} case 119: {k0 =143; break;}
case 120: {k0 =229; break;} case 121: {k0 =88; break;} case 122: {k0 =198; break;} case 123: {k0 =195; break;} case 124: {k0 =115; break;}
case 125: {k0 =5; break;} case 126: {k0 =98; break;} case 127: {k0 =51; break;} case 128: {k0 =69; break;} case 129: {k0 =197; break;}
case 130: {k0 =84; break;} case 131: {k0 =100; break;} case 132: {k0 =251; break;} case 133: {k0 =216; break;} case 134: {k0 =160; break;}
case 135: {k0 =27; break;} case 136: {k0 =76; break;} case 137: {k0 =161; break;} case 138: {k0 =106; break;} case 139: {k0 =167; break;}
case 140: {k0 =228; break;} case 141: {k0 =80; break;} case 142: {k0 =222; break;} case 143: {k0 =168; break;} case 144: {k0 =147; break;}
case 145: {k0 =225; break;} case 146: {k0 =150; break;} case 147: {k0 =124; break;} case 148: {k0 =113; break;} case 149: {k0 =74; break;}
case 150: {k0 =94; break;} case 151: {k0 =188; break;} case 152: {k0 =38; break;} case 153: {k0 =157; break;} case 154: {k0 =196; break;}
case 155: {k0 =92; break;} case 156: {k0 =45; break;} case 157: {k0 =126; break;} case 158: {k0 =185; break;} case 159: {k0 =236; break;}
case 160: {k0 =208; break;} case 161: {k0 =212; break;} case 162: {k0 =4; break;} case 163: {k0 =232; break;} case 164: {k0 =97; break;}
case 165: {k0 =57; break;} case 166: {k0 =53; break;} case 167: {k0 =237; break;} case 168: {k0 =187; break;} case 169: {k0 =186; break;}
case 170: {k0 =159; break;} case 171: {k0 =70; break;} case 172: {k0 =101; break;} case 173: {k0 =75; break;} case 174: {k0 =30; break;}
case 175: {k0 =175; break;} case 176: {k0 =35; break;} case 177: {k0 =77; break;} case 178: {k0 =245; break;} case 179: {k0 =105; break;}
case 180: {k0 =47; break;} case 181: {k0 =172; break;} case 182: {k0 =21; break;} case 183: {k0 =59; break;} case 184: {k0 =206; break;}
case 185: {k0 =66; break;} case 186: {k0 =7; break;} case 187: {k0 =248; break;} case 188: {k0 =193; break;} case 189: {k0 =63; break;}
case 190: {k0 =233; break;} case 191: {k0 =58; break;} case 192: {k0 =22; break;} case 193: {k0 =244; break;} case 194: {k0 =56; break;}
case 195: {k0 =199; break;} case 196: {k0 =60; break;} case 197: {k0 =31; break;} case 198: {k0 =191; break;} case 199: {k0 =68; break;}
case 200: {k0 =131; break;} case 201: {k0 =67; break;} case 202: {k0 =123; break;} case 203: {k0 =91; break;} case 204: {k0 =26; break;}
case 205: {k0 =227; break;} case 206: {k0 =176; break;} case 207: {k0 =190; break;} case 208: {k0 =25; break;} case 209: {k0 =141; break;}
case 210: {k0 =230; break;} case 211: {k0 =223; break;} case 212: {k0 =221; break;} case 213: {k0 =109; break;} case 214: {k0 =166; break;}
case 215: {k0 =137; break;} case 216: {k0 =102; break;} case 217: {k0 =120; break;} case 218: {k0 =203; break;} case 219: {k0 =184; break;}
case 220: {k0 =127; break;} case 221: {k0 =3; break;} case 222: {k0 =201; break;} case 223: {k0 =29; break;} case 224: {k0 =81; break;}
case 225: {k0 =41; break;} case 226: {k0 =111; break;} case 227: {k0 =235; break;} case 228: {k0 =192; break;} case 229: {k0 =181; break;}
case 230: {k0 =42; break;} case 231: {k0 =49; break;} case 232: {k0 =174; break;} case 233: {k0 =214; break;} case 234: {k0 =226; break;}
case 235: {k0 =90; break;} case 236: {k0 =148; break;} case 237: {k0 =125; break;} case 238: {k0 =250; break;} case 239: {k0 =238; break;}
case 240: {k0 =55; break;} case 241: {k0 =152; break;} case 242: {k0 =82; break;} case 243: {k0 =252; break;} case 244: {k0 =79; break;}
case 245: {k0 =135; break;} case 246: {k0 =108; break;} case 247: {k0 =78; break;} case 248: {k0 =20; break;} case 249: {k0 =40; break;}
case 250: {k0 =146; break;} case 251: {k0 =39; break;} case 252: {k0 =242; break;} case 253: {k0 =46; break;} case 254: {k0 =0; break;}
default: {k0= 0x47; break;}
			}
			int k1 = (key2 & 0xFF) - k0;
			k1 = k1 >= 0 ? k1 : k1 + 256;
			int k2 = ((key2 & 0xFFFF) >>> 8) - k0;
			k2 = k2 >= 0 ? k2 : k2 + 256;
			
			// the essential decrypt/deobfuscation loop
			for (int i = 0; i < data.length; i++) {
				if ((i % 2) == 0) {
					data[i] = (char) (data[i] ^ k1);
					k1 = (k1 >>> 3 | k1 << 5) & 0xFF;
					k1 = (k1 ^ data[i]) & 0xFF;
				} else {
					data[i] = (char) (data[i] ^ k2);
					k2 = (k2 >>> 3 | k2 << 5) & 0xFF;
					k2 = (k2 ^ data[i]) & 0xFF;
				}
			}

			stringCache[index] = new String(data).intern();
		}
		return stringCache[index];
	}
}
