package net;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ArrayUtils
{

    public static boolean containsSame(Object[] objects, Object object)
    {
        if (objects == null)
        {
            return false;
        }

        for (int i = 0; i < objects.length; i++)
        {
            if (objects[i] == object)
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Concat elementsToAdd to elementToCopy.
     *
     * @param elementToCopy ints to be copied
     * @param elementsToAdd ints to be added.
     * @return int[] elementToCopy followed by elementsToAdd
     */
    public static int[] concatInts(int[] elementToCopy, int[] elementsToAdd)
    {
        if (elementToCopy == null)
        {
            throw new NullPointerException(decodeString(-14714, -5689));
        }
        if (elementsToAdd == null)
        {
            throw new NullPointerException(decodeString(-14714, -5689));
        }

        int[] newValue = new int[elementToCopy.length + elementsToAdd.length];

        System.arraycopy(elementToCopy, 0, newValue, 0, elementToCopy.length);

        for (int i = 0; i < elementsToAdd.length; i++)
        {
            newValue[elementToCopy.length + i] = elementsToAdd[i];
        }

        return newValue;
    }

    public static int[] appendInt(int[] elementToCopy, int item)
    {
        return concatInts(elementToCopy, new int[]{item});
    }

    /**
     * Concat elementsToAdd to elementToCopy.
     *
     * @param elementToCopy object[] to be copied
     * @param elementsToAdd object[] to be added.
     * @return object[] elementToCopy followed by elementsToAdd
     */
    public static Object[] concatObjects(Object[] elementToCopy, Object[] elementsToAdd)
    {
        if (elementToCopy == null)
        {
            throw new NullPointerException(decodeString(-14714, -5689));
        }

        if (elementsToAdd.length == 0)
        {
            return elementToCopy; // no value added
        }

        // the result takes the component type of elementToCopy
        Class<?> newClass = elementToCopy.getClass().getComponentType();


        int elementsToCopy = elementToCopy.length;
        int newElements = elementsToCopy + elementsToAdd.length;

        Object[] allEls = (Object[]) Array.newInstance(newClass, newElements);


        System.arraycopy(elementToCopy, 0, allEls, 0, elementToCopy.length);
        System.arraycopy(elementsToAdd, 0, allEls, elementToCopy.length, elementsToAdd.length);

        return allEls;
    }

    public static Object[] appendObject(Object[] elementToCopy, Object itemToAdd)
    {
        if (elementToCopy == null)
        {
            throw new NullPointerException(decodeString(-14719, -22413));
        }

        int elementsToCopy = elementToCopy.length;
        Object[] allEls = (Object[]) Array.newInstance(elementToCopy.getClass().getComponentType(),
                (elementsToCopy + 1));

        System.arraycopy(elementToCopy, 0, allEls, 0, elementToCopy.length);

        allEls[elementsToCopy] = itemToAdd;

        return allEls;
    }

    public static Object[] insertObject(Object[] elementToCopy, Object itemToAdd, int index)
    {
        List<Object> result = new ArrayList(Arrays.asList(elementToCopy));
        result.add(index, itemToAdd);

        Object[] returnedObject = (Object[]) Array.newInstance(elementToCopy.getClass().getComponentType(), result.size());

        returnedObject = result.toArray(returnedObject);
        return returnedObject;
    }

    public static String joinBooleans(boolean[] booleans, final String separator)
    {
        if (booleans == null)
        {
            return "";
        }

        StringBuffer buffer = new StringBuffer(5 * booleans.length);
        for (int i = 0; i < booleans.length; i++)
        {
            boolean boo = booleans[i];

            if (i > 0)
            {
                buffer.append(separator);
            }
            buffer.append(String.valueOf(boo));
        }

        return buffer.toString();
    }


    public static String intsToString(int[] ints)
    {
        return ArrayUtils.joinInts(ints, decodeString(-14718, 20049));
    }

    public static String floatsToString(float[] floatAys)
    {
        return ArrayUtils.joinFloats(floatAys, decodeString(-14713, -1640));
    }

    public static String joinFloats(float[] floatAy, final String separator)
    {
        if (floatAy == null)
        {
            return "";
        }

        StringBuffer buffer = new StringBuffer(5 * floatAy.length);
        for (int i = 0; i < floatAy.length; i++)
        {
            float floatVal = floatAy[i];
            if (i > 0)
            {
                buffer.append(separator);
            }
            buffer.append(String.valueOf(floatVal));
        }

        return buffer.toString();
    }

    public static String joinFloatsFormatted(float[] floatAy, final String separator, final String formatString)
    {
        if (floatAy == null)
        {
            return "";
        }

        StringBuffer buffer = new StringBuffer(5 * floatAy.length);
        for (int i = 0; i < floatAy.length; i++)
        {
            float floatVal = floatAy[i];
            if (i > 0)
            {
                buffer.append(separator);
            }
            buffer.append(String.format(formatString, floatVal));
        }

        return buffer.toString();
    }

    public static String joinInts(int[] ints, final String separator)
    {
        if (ints == null)
        {
            return "";
        }

        StringBuffer buffer = new StringBuffer(5 * ints.length);
        for (int i = 0; i < ints.length; i++)
        {
            int intValue = ints[i];
            if (i > 0)
            {
                buffer.append(separator);
            }
            buffer.append(String.valueOf(intValue));
        }

        return buffer.toString();
    }

    public static String joinIntsHex(int[] ints, final String separator)
    {
        if (ints == null)
        {
            return "";
        }

        StringBuffer buffer = new StringBuffer(5 * ints.length);
        for (int i = 0; i < ints.length; i++)
        {
            int intValue = ints[i];
            if (i > 0)
            {
                buffer.append(separator);
            }
            buffer.append(decodeString(-14717, 17693));
            buffer.append(Integer.toHexString(intValue));
        }

        return buffer.toString();
    }

    public static String objectsToString(Object[] objects)
    {
        return joinObjects(objects, decodeString(-14718, 20049));
    }

    public static String joinObjects(Object[] objects, final String separator)
    {
        if (objects == null)
        {
            return "";
        }

        StringBuffer buffer = new StringBuffer(5 * objects.length);
        for (int i = 0; i < objects.length; i++)
        {
            Object object = objects[i];
            if (i > 0)
            {
                buffer.append(separator);
            }
            buffer.append(String.valueOf(object));
        }

        return buffer.toString();
    }

    public static Object[] toTypedArray(Collection<?> collection, Class<?> clazz)
    {
        if (collection == null)
        {
            return null;
        }

        if (clazz == null)
        {
            return null;
        }

        if (clazz.isPrimitive())
        {
            throw new IllegalArgumentException(decodeString(-14720, 1688) + clazz);
        }

        Object array = Array.newInstance(clazz, collection.size());
        return collection.toArray((Object[]) array);
    }

    public static boolean containsInt(int intData, int[] ints)
    {
        for (int i = 0; i < ints.length; i++)
        {
            if (ints[i] == intData)
            {
                return true;
            }
        }
        return false;
    }

    public static boolean containsEquals(final Object object, final Object[] objects)
    {
        if (objects == null)
        {
            return false;
        }

        for ( Object obj : objects)
        {
            if (ArrayUtils.equalsNullSafe(object, obj))
            {
                return true;
            }
        }
        return false;
    }

    public static boolean equalsNullSafe(final Object objectA, final Object objectB)
    {
        if (objectA == objectB)
        {
            return true;
        }
        if (objectA == null)
        {
            return false;
        }

        return objectA.equals(objectB);
    }

    public static boolean containsIdentity(Object object, Object[] objects)
    {
        if (objects == null)
        {
            return false;
        }

        for (int i = 0; i < objects.length; i++)
        {
            if (object == objects[i])
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first element equal to aPossibleParent; list.remove() uses equals.
     */
    public static Object[] removeElement(Object[] aPossibleParents, Object aPossibleParent)
    {
        List<Object> list = new ArrayList(Arrays.asList(aPossibleParents));
        list.remove(aPossibleParent);
        return ArrayUtils.toTypedArray(list, aPossibleParents.getClass().getComponentType());
    }

    public static int[] unboxInts(Integer[] children)
    {
        if (children == null)
        {
            return null;
        }

        int length = children.length;
        if (length == 0)
        {
            return new int[0];
        }
        length = children.length;

        int[] result = new int[length];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = children[i];
        }

        return result;
    }



    private static final String[] decodedStrings;
    private static final String[] internedStrings;

    static {
        String[] strings = new String[6];
        int count = 0;
        count = unpackStrings(strings, count, "", '\u0002', 52);
        unpackStrings(strings, count, "", '\u0017', 114);
        decodedStrings = strings;
        internedStrings = new String[6];
        java.util.Arrays.fill(internedStrings, ""); // the emptied table: its strings load as empty strings
    }

    /**
     * Splits a packed string into length-prefixed segments and decrypts each one.
     * The first segment's length is given, every later one is preceded by its length char.
     */
    private static int unpackStrings(String[] target, int count, String packed, char firstLength, int key) {
        int segmentLength = firstLength;
        int pos = 0;
        while (packed.length() > 0) {
            String segment = packed.substring(pos, pos + segmentLength);
            target[count++] = decryptSegment(segment.toCharArray(), key);
            pos += segmentLength;
            if (pos >= packed.length()) {
                return count;
            }
            segmentLength = packed.charAt(pos);
            pos++;
        }
        return count;
    }

    private static String decryptSegment(char[] chars, int key) {
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0: mask = 75; break;
                case 1: mask = 29; break;
                case 2: mask = 7; break;
                case 3: mask = 91; break;
                case 4: mask = 89; break;
                case 5: mask = 48; break;
                default: mask = 26; break;
            }
            chars[i] = (char) (chars[i] ^ (key ^ mask));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    private static String decodeString(int index, int randomSeed) {
        index = (index ^ 0xffffc682) & 65535;

        if (internedStrings[index] == null) {
            char[] chars = decodedStrings[index].toCharArray();
            int shift = 82;

            switch (chars[0] & 255) {
                case 0: shift = 164; break;
                case 1: shift = 73; break;
                case 2: shift = 192; break;
                case 3: shift = 159; break;
                case 4: shift = 230; break;
                case 5: shift = 182; break;
                case 6: shift = 193; break;
                case 7: shift = 213; break;
                case 8: shift = 161; break;
                case 9: shift = 91; break;
                case 10: shift = 96; break;
                case 11: shift = 98; break;
                case 12: shift = 220; break;
                case 13: shift = 249; break;
                case 14: shift = 10; break;
                case 15: shift = 0; break;
                case 16: shift = 162; break;
                case 17: shift = 71; break;
                case 18: shift = 48; break;
                case 19: shift = 104; break;
                case 20: shift = 27; break;
                case 21: shift = 134; break;
                case 22: shift = 74; break;
                case 23: shift = 194; break;
                case 24: shift = 61; break;
                case 25: shift = 169; break;
                case 26: shift = 26; break;
                case 27: shift = 25; break;
                case 28: shift = 131; break;
                case 29: shift = 175; break;
                case 30: shift = 217; break;
                case 31: shift = 129; break;
                case 32: shift = 209; break;
                case 33: shift = 89; break;
                case 34: shift = 146; break;
                case 35: shift = 123; break;
                case 36: shift = 185; break;
                case 37: shift = 108; break;
                case 38: shift = 42; break;
                case 39: shift = 242; break;
                case 40: shift = 6; break;
                case 41: shift = 106; break;
                case 42: shift = 22; break;
                case 43: shift = 94; break;
                case 44: shift = 126; break;
                case 45: shift = 116; break;
                case 46: shift = 251; break;
                case 47: shift = 153; break;
                case 48: shift = 103; break;
                case 49: shift = 238; break;
                case 50: shift = 135; break;
                case 51: shift = 151; break;
                case 52: shift = 173; break;
                case 53: shift = 72; break;
                case 54: shift = 93; break;
                case 55: shift = 125; break;
                case 56: shift = 62; break;
                case 57: shift = 66; break;
                case 58: shift = 114; break;
                case 59: shift = 70; break;
                case 60: shift = 227; break;
                case 61: shift = 254; break;
                case 62: shift = 228; break;
                case 63: shift = 17; break;
                case 64: shift = 183; break;
                case 65: shift = 136; break;
                case 66: shift = 19; break;
                case 67: shift = 54; break;
                case 68: shift = 152; break;
                case 69: shift = 200; break;
                case 70: shift = 124; break;
                case 71: shift = 88; break;
                case 72: shift = 102; break;
                case 73: shift = 184; break;
                case 74: shift = 215; break;
                case 75: shift = 58; break;
                case 76: shift = 18; break;
                case 77: shift = 235; break;
                case 78: shift = 130; break;
                case 79: shift = 8; break;
                case 80: shift = 133; break;
                case 81: shift = 167; break;
                case 82: shift = 59; break;
                case 83: shift = 35; break;
                case 84: shift = 190; break;
                case 85: shift = 204; break;
                case 86: shift = 14; break;
                case 87: shift = 241; break;
                case 88: shift = 203; break;
                case 89: shift = 1; break;
                case 90: shift = 246; break;
                case 91: shift = 145; break;
                case 92: shift = 80; break;
                case 93: shift = 30; break;
                case 94: shift = 201; break;
                case 95: shift = 65; break;
                case 96: shift = 84; break;
                case 97: shift = 69; break;
                case 98: shift = 212; break;
                case 99: shift = 56; break;
                case 100: shift = 39; break;
                case 101: shift = 206; break;
                case 102: shift = 9; break;
                case 103: shift = 170; break;
                case 104: shift = 41; break;
                case 105: shift = 248; break;
                case 106: shift = 214; break;
                case 107: shift = 112; break;
                case 108: shift = 107; break;
                case 109: shift = 187; break;
                case 110: shift = 150; break;
                case 111: shift = 144; break;
                case 112: shift = 231; break;
                case 113: shift = 226; break;
                case 114: shift = 186; break;
                case 115: shift = 245; break;
                case 116: shift = 87; break;
                case 117: shift = 5; break;
                case 118: shift = 253; break;
                case 119: shift = 49; break;
                case 120: shift = 57; break;
                case 121: shift = 101; break;
                case 122: shift = 113; break;
                case 123: shift = 210; break;
                case 124: shift = 7; break;
                case 125: shift = 36; break;
                case 126: shift = 166; break;
                case 127: shift = 222; break;
                case 128: shift = 3; break;
                case 129: shift = 198; break;
                case 130: shift = 47; break;
                case 131: shift = 37; break;
                case 132: shift = 178; break;
                case 133: shift = 117; break;
                case 134: shift = 97; break;
                case 135: shift = 53; break;
                case 136: shift = 179; break;
                case 137: shift = 247; break;
                case 138: shift = 155; break;
                case 139: shift = 232; break;
                case 140: shift = 157; break;
                case 141: shift = 176; break;
                case 142: shift = 20; break;
                case 143: shift = 81; break;
                case 144: shift = 171; break;
                case 145: shift = 243; break;
                case 146: shift = 255; break;
                case 147: shift = 233; break;
                case 148: shift = 138; break;
                case 149: shift = 83; break;
                case 150: shift = 236; break;
                case 151: shift = 188; break;
                case 152: shift = 23; break;
                case 153: shift = 172; break;
                case 154: shift = 137; break;
                case 155: shift = 211; break;
                case 156: shift = 90; break;
                case 157: shift = 221; break;
                case 158: shift = 85; break;
                case 159: shift = 75; break;
                case 160: shift = 78; break;
                case 161: shift = 207; break;
                case 162: shift = 165; break;
                case 163: shift = 63; break;
                case 164: shift = 223; break;
                case 165: shift = 34; break;
                case 166: shift = 44; break;
                case 167: shift = 119; break;
                case 168: shift = 38; break;
                case 169: shift = 77; break;
                case 170: shift = 168; break;
                case 171: shift = 28; break;
                case 172: shift = 128; break;
                case 173: shift = 40; break;
                case 174: shift = 50; break;
                case 175: shift = 234; break;
                case 176: shift = 21; break;
                case 177: shift = 43; break;
                case 178: shift = 225; break;
                case 179: shift = 140; break;
                case 180: shift = 100; break;
                case 181: shift = 45; break;
                case 182: shift = 156; break;
                case 183: shift = 12; break;
                case 184: shift = 177; break;
                case 185: shift = 160; break;
                case 186: shift = 143; break;
                case 187: shift = 115; break;
                case 188: shift = 92; break;
                case 189: shift = 252; break;
                case 190: shift = 33; break;
                case 191: shift = 109; break;
                case 192: shift = 13; break;
                case 193: shift = 154; break;
                case 194: shift = 110; break;
                case 195: shift = 55; break;
                case 196: shift = 149; break;
                case 197: shift = 142; break;
                case 198: shift = 189; break;
                case 199: shift = 127; break;
                case 200: shift = 219; break;
                case 201: shift = 224; break;
                case 202: shift = 197; break;
                case 203: shift = 60; break;
                case 204: shift = 79; break;
                case 205: shift = 16; break;
                case 206: shift = 216; break;
                case 207: shift = 244; break;
                case 208: shift = 105; break;
                case 209: shift = 174; break;
                case 210: shift = 191; break;
                case 211: shift = 132; break;
                case 212: shift = 15; break;
                case 213: shift = 95; break;
                case 214: shift = 32; break;
                case 215: shift = 52; break;
                case 216: shift = 205; break;
                case 217: shift = 196; break;
                case 218: shift = 24; break;
                case 219: shift = 2; break;
                case 220: shift = 158; break;
                case 221: shift = 67; break;
                case 222: shift = 239; break;
                case 223: shift = 180; break;
                case 224: shift = 141; break;
                case 225: shift = 163; break;
                case 226: shift = 4; break;
                case 227: shift = 121; break;
                case 228: shift = 118; break;
                case 229: shift = 111; break;
                case 230: shift = 31; break;
                case 231: shift = 199; break;
                case 232: shift = 86; break;
                case 233: shift = 68; break;
                case 234: shift = 64; break;
                case 235: shift = 148; break;
                case 236: shift = 122; break;
                case 237: shift = 99; break;
                case 238: shift = 237; break;
                case 239: shift = 147; break;
                case 240: shift = 218; break;
                case 241: shift = 229; break;
                case 242: shift = 195; break;
                case 243: shift = 202; break;
                case 244: shift = 208; break;
                case 245: shift = 181; break;
                case 246: shift = 250; break;
                case 247: shift = 240; break;
                case 248: shift = 76; break;
                case 249: shift = 11; break;
                case 250: shift = 51; break;
                case 251: shift = 139; break;
                case 252: shift = 29; break;
                case 253: shift = 46; break;
                case 254: shift = 120; break;
            }

            int key1 = shift;
            int key2 = (randomSeed & 255) - key1;
            if (key2 < 0) {
                key2 += 256;
            }

            int key3 = ((randomSeed & 65535) >>> 8) - key1;
            if (key3 < 0) {
                key3 += 256;
            }

            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ key2);
                    key2 = ((chars[i] ^ (key2 >>> 3 | key2 << 5)) & 255);
                } else {
                    chars[i] = (char) (chars[i] ^ key3);
                    key3 = ((chars[i] ^ (key3 >>> 3 | key3 << 5)) & 255);
                }
            }

            internedStrings[index] = new String(chars).intern();
        }

        return internedStrings[index];
    }
}
