package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.BakedModel;
import net.minecraft.client.BakedQuad;
import net.minecraft.client.ModelManager;
import net.minecraft.client.ModelResourceLocation;
import net.minecraft.ArrayUtil;
import net.minecraft.Block;
import net.minecraft.BlockState;
import net.minecraft.Facing;
import net.minecraft.FacingBlock;
import net.minecraft.ResourceId;
import net.minecraft.RotatingBlock;

public class CubeRotation {
    private static BakedModel topFace;
    private static BakedModel bottomFace;
    private static BakedModel leftFace;
    private static BakedModel rightFace;
    private static BakedModel frontFace;
    private static BakedModel backFace;
    private static List topFaceCells;
    private static List bottomFaceCells;
    private static List leftFaceCells;
    private static List rightFaceCells;
    private static List frontFaceCells;
    private static List backFaceCells;
    private static BakedModel topFaceNormalized;
    private static BakedModel bottomFaceNormalized;
    private static BakedModel leftFaceNormalized;
    private static BakedModel rightFaceNormalized;
    private static BakedModel frontFaceNormalized;
    private static BakedModel backFaceNormalized;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    private static final long CUBE_QUAD_COUNT = 0x3087675f7380dbceL ^ 0x87a19317380dbc8L;

    // packed string table, split into segments and unmasked once at class load
    static {
        String[] strings = new String[19];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int segmentLength = 5;
        int position = -1;
        int key = 7;
        boolean secondPart = false;
        while (dataLength > 0) {
            position++;
            String segment = data.substring(position, position + segmentLength);
            strings[count++] = unmask(segment, key);
            position += segmentLength;
            if (position < dataLength) {
                segmentLength = data.charAt(position);
                continue;
            }

            if (secondPart) {
                break;
            }

            // the second block of packed strings uses its own segment length and key
            secondPart = true;
            data = "";
            dataLength = data.length();
            segmentLength = 6;
            position = -1;
            key = 94;
        }

        encodedStrings = strings;
        decodedStrings = new String[19];
    }

    public static BakedModel faceOf(BakedModel model, BlockState state) {
        if (!ArrayUtil.isEnabled()) {
            return model;
        }

        List cells = model.getQuads();
        if (cells == topFaceCells) {
            return topFaceNormalized;
        }

        if (cells == bottomFaceCells) {
            return bottomFaceNormalized;
        }

        if (cells == leftFaceCells) {
            return leftFaceNormalized;
        }

        if (cells == rightFaceCells) {
            return rightFaceNormalized;
        }

        if (cells == frontFaceCells) {
            return frontFaceNormalized;
        }

        return cells == backFaceCells ? backFaceNormalized : model;
    }

    public static boolean isSameSlot(BlockState a, BlockState b) {
        if (a == b) {
            return true;
        } else {
            Block blockA = a.getBlock();
            Block blockB = b.getBlock();
            if (blockA != blockB) {
                return false;
            } else {
                if (blockA instanceof FacingBlock) {
                    if (a.getValue(FacingBlock.FACING).equals(b.getValue(FacingBlock.FACING))) {
                        return true;
                    }
                } else if (blockA instanceof RotatingBlock) {
                    if (a.getValue(RotatingBlock.ROTATION).equals(b.getValue(RotatingBlock.ROTATION))) {
                        return true;
                    }
                }

                return false;
            }
        }
    }

    public static void verifyAndReport() {
        List list = new ArrayList<>();
        topFace = findFace(decrypt(-31688, 9468), list);
        bottomFace = findFace(decrypt(-31703, 19754), list);
        leftFace = findFace(decrypt(-31710, -12808), list);
        rightFace = findFace(decrypt(-31700, -8180), list);
        frontFace = findFace(decrypt(-31704, -11153), list);
        backFace = findFace(decrypt(-31699, 4853), list);
        topFaceCells = cellsOf(topFace);
        bottomFaceCells = cellsOf(bottomFace);
        leftFaceCells = cellsOf(leftFace);
        rightFaceCells = cellsOf(rightFace);
        frontFaceCells = cellsOf(frontFace);
        backFaceCells = cellsOf(backFace);
        topFaceNormalized = normalizeFace(topFace);
        bottomFaceNormalized = normalizeFace(bottomFace);
        leftFaceNormalized = normalizeFace(leftFace);
        rightFaceNormalized = normalizeFace(rightFace);
        frontFaceNormalized = normalizeFace(frontFace);
        backFaceNormalized = normalizeFace(backFace);
        if (list.size() > 0) {
            String string = ArrayUtil.joinToString(list.toArray());
            ArrayUtil.print(decrypt(-31706, -3304) + string);
        }

    }

    private static List cellsOf(BakedModel model) {
        return model != null ? model.getQuads() : null;
    }

    static BakedModel findFace(String string, List model1) {
        ModelManager modelManager = ArrayUtil.getModelManager();
        if (modelManager == null) {
            return null;
        } else {
            ResourceId key = new ResourceId(decrypt(-31707, -17756) + string + decrypt(-31701, 3528));
            if (ArrayUtil.getResourceKind(key) != ArrayUtil.getMissingKind()) {
                return null;
            }

            key = new ResourceId(decrypt(-31702, 26119) + string + decrypt(-31708, -13537));
            if (ArrayUtil.getResourceKind(key) != ArrayUtil.getMissingKind()) {
                return null;
            }

            ModelResourceLocation modelResourceLocation =
                new ModelResourceLocation(string + decrypt(-31711, -4644),
                decrypt(-31685, 27559));
            BakedModel altModel = modelManager.getModel(modelResourceLocation);
            if (altModel == null || altModel == modelManager.getMissingModel()) {
                return null;
            }

            List cells = altModel.getQuads();
            if (cells.size() == 0) {
                return altModel;
            } else if (cells.size() != (int) CUBE_QUAD_COUNT) {
                return null;
            }

            for (BakedQuad quad : (List<BakedQuad>) cells) {
                List list1 = altModel.getFaceQuads(quad.getFace());
                if (list1.size() > 0) {
                    return null;
                }

                list1.add(quad);
            }

            cells.clear();
            model1.add(string + decrypt(-31712, 1487));
            return altModel;
        }
    }

    private static BakedModel normalizeFace(BakedModel model) {
        if (model == null) {
            return null;
        } else if (model.getQuads().size() > 0) {
            int size = model.getQuads().size();
            String str = String.valueOf(model);
            ArrayUtil.log(decrypt(-31705, -32548) + size + decrypt(-31698, 20402) + str);
            return model;
        } else {
            Facing[] faces = Facing.VALUES;
            int i = 0;

            while(true) {
                if (i < faces.length) {
                    Facing enumFacing = faces[i];
                    List list = model.getFaceQuads(enumFacing);
                    if (list.size() == 1) {
                        ++i;
                        continue;
                    }

                    String nameEnumFacing = String.valueOf(enumFacing);
                    int size = list.size();
                    String str = String.valueOf(model);
                    ArrayUtil.log(decrypt(-31709, 511) + nameEnumFacing + decrypt(-31697, 21820) + size + decrypt(-31687, -11482) + str);
                    return model;
                }

                model = CubeHelper.copyModel(model);
                List[] lists = new List[faces.length];
                for (int z = 0; z < faces.length; ++z) {
                    Facing enumFacing = faces[z];
                    List variables = model.getFaceQuads(enumFacing);
                    BakedQuad quad = (BakedQuad)variables.get(0);
                    int[] vertexData = quad.getVertexData();
                    BakedQuad copy = new BakedQuad((int[])vertexData.clone(), quad.getTintIndex(), quad.getFace(), quad.isShaded());
                    // reverse the order of the four vertices in the copy
                    int[] copyData = copy.getVertexData();
                    int[] reversed = (int[])copyData.clone();
                    int len = copyData.length / 4;
                    System.arraycopy(copyData, 0, reversed, len * 3, len);
                    System.arraycopy(copyData, len, reversed, len * 2, len);
                    System.arraycopy(copyData, len * 2, reversed, len, len);
                    System.arraycopy(copyData, len * 3, reversed, 0, len);
                    System.arraycopy(reversed, 0, copyData, 0, reversed.length);
                    variables.add(copy);
                }

                return model;
            }
        }
    }

    private static String unmask(String segment, int key) {
        char[] chars = segment.toCharArray();
        int index = 0;
        while (index < chars.length) {
            chars[index] = (char) (chars[index] ^ (key ^ positionMask(index % 7)));
            index++;
        }

        return new String(chars).intern();
    }

    private static int positionMask(int index) {
        switch (index) {
            case 0: return 111;
            case 1: return 78;
            case 2: return 75;
            case 3: return 59;
            case 4: return 38;
            case 5: return 63;
            default: return 24;
        }
    }

    private static String decrypt(int id, int key) {
        int index = (id ^ 0xffff8429) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int offset = cipherOffset(chars[0] & 0xff);
            int evenKey = (key & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((key & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }

            decodedStrings[index] = new String(chars).intern();
        }

        return decodedStrings[index];
    }

    private static int cipherOffset(int index) {
        switch (index) {
            case 0: return 220;
            case 1: return 6;
            case 2: return 209;
            case 3: return 63;
            case 4: return 15;
            case 5: return 185;
            case 6: return 114;
            case 7: return 37;
            case 8: return 134;
            case 9: return 61;
            case 10: return 175;
            case 11: return 50;
            case 12: return 222;
            case 13: return 96;
            case 14: return 224;
            case 15: return 145;
            case 16: return 241;
            case 17: return 239;
            case 18: return 34;
            case 19: return 81;
            case 20: return 180;
            case 21: return 58;
            case 22: return 123;
            case 23: return 135;
            case 24: return 242;
            case 25: return 136;
            case 26: return 104;
            case 27: return 140;
            case 28: return 164;
            case 29: return 116;
            case 30: return 70;
            case 31: return 198;
            case 32: return 12;
            case 33: return 168;
            case 34: return 110;
            case 35: return 19;
            case 36: return 165;
            case 37: return 213;
            case 38: return 99;
            case 39: return 200;
            case 40: return 72;
            case 41: return 67;
            case 42: return 84;
            case 43: return 156;
            case 44: return 25;
            case 45: return 232;
            case 46: return 75;
            case 47: return 88;
            case 48: return 59;
            case 49: return 8;
            case 50: return 2;
            case 51: return 225;
            case 52: return 199;
            case 53: return 152;
            case 54: return 51;
            case 55: return 195;
            case 56: return 118;
            case 57: return 186;
            case 58: return 53;
            case 59: return 122;
            case 60: return 184;
            case 61: return 48;
            case 62: return 94;
            case 63: return 181;
            case 64: return 157;
            case 65: return 29;
            case 66: return 244;
            case 67: return 14;
            case 68: return 13;
            case 69: return 230;
            case 70: return 163;
            case 71: return 223;
            case 72: return 176;
            case 73: return 121;
            case 74: return 172;
            case 75: return 10;
            case 76: return 189;
            case 77: return 147;
            case 78: return 138;
            case 79: return 62;
            case 80: return 126;
            case 81: return 187;
            case 82: return 109;
            case 83: return 240;
            case 84: return 4;
            case 85: return 141;
            case 86: return 150;
            case 87: return 238;
            case 88: return 129;
            case 89: return 46;
            case 90: return 27;
            case 91: return 214;
            case 92: return 204;
            case 93: return 137;
            case 94: return 39;
            case 95: return 93;
            case 96: return 120;
            case 97: return 11;
            case 98: return 30;
            case 99: return 101;
            case 100: return 226;
            case 101: return 21;
            case 102: return 125;
            case 103: return 77;
            case 104: return 173;
            case 105: return 183;
            case 106: return 5;
            case 107: return 23;
            case 108: return 227;
            case 109: return 188;
            case 110: return 66;
            case 111: return 248;
            case 112: return 1;
            case 113: return 54;
            case 114: return 169;
            case 115: return 113;
            case 116: return 170;
            case 117: return 219;
            case 118: return 245;
            case 119: return 154;
            case 120: return 236;
            case 121: return 38;
            case 122: return 190;
            case 123: return 69;
            case 124: return 211;
            case 125: return 103;
            case 126: return 155;
            case 127: return 130;
            case 128: return 91;
            case 129: return 253;
            case 130: return 47;
            case 131: return 179;
            case 132: return 78;
            case 133: return 191;
            case 134: return 106;
            case 135: return 56;
            case 136: return 112;
            case 137: return 161;
            case 138: return 74;
            case 139: return 196;
            case 140: return 235;
            case 141: return 215;
            case 142: return 7;
            case 143: return 249;
            case 144: return 160;
            case 145: return 233;
            case 146: return 243;
            case 147: return 111;
            case 148: return 127;
            case 149: return 131;
            case 150: return 87;
            case 151: return 255;
            case 152: return 202;
            case 153: return 107;
            case 154: return 192;
            case 155: return 133;
            case 156: return 148;
            case 157: return 162;
            case 158: return 237;
            case 159: return 73;
            case 160: return 178;
            case 161: return 98;
            case 162: return 85;
            case 163: return 105;
            case 164: return 108;
            case 165: return 246;
            case 166: return 166;
            case 167: return 64;
            case 168: return 221;
            case 169: return 31;
            case 170: return 119;
            case 171: return 9;
            case 172: return 142;
            case 173: return 52;
            case 174: return 57;
            case 175: return 146;
            case 176: return 201;
            case 177: return 139;
            case 178: return 159;
            case 179: return 205;
            case 180: return 128;
            case 181: return 33;
            case 182: return 117;
            case 183: return 247;
            case 184: return 132;
            case 185: return 55;
            case 186: return 26;
            case 187: return 182;
            case 188: return 203;
            case 189: return 35;
            case 190: return 18;
            case 191: return 43;
            case 192: return 194;
            case 193: return 32;
            case 194: return 143;
            case 195: return 206;
            case 196: return 171;
            case 197: return 20;
            case 198: return 40;
            case 199: return 231;
            case 200: return 177;
            case 201: return 197;
            case 202: return 76;
            case 203: return 68;
            case 204: return 79;
            case 205: return 28;
            case 206: return 193;
            case 207: return 207;
            case 208: return 24;
            case 209: return 250;
            case 210: return 17;
            case 211: return 100;
            case 212: return 217;
            case 213: return 22;
            case 214: return 216;
            case 215: return 234;
            case 216: return 60;
            case 217: return 153;
            case 218: return 80;
            case 219: return 218;
            case 220: return 90;
            case 221: return 3;
            case 222: return 83;
            case 223: return 16;
            case 224: return 0;
            case 225: return 36;
            case 226: return 252;
            case 227: return 97;
            case 228: return 167;
            case 229: return 49;
            case 230: return 229;
            case 231: return 174;
            case 232: return 92;
            case 233: return 71;
            case 234: return 102;
            case 235: return 115;
            case 236: return 41;
            case 237: return 65;
            case 238: return 149;
            case 239: return 86;
            case 240: return 124;
            case 241: return 95;
            case 242: return 42;
            case 243: return 254;
            case 244: return 144;
            case 245: return 89;
            case 246: return 151;
            case 247: return 44;
            case 248: return 228;
            case 249: return 212;
            case 250: return 158;
            case 251: return 251;
            case 252: return 210;
            case 253: return 208;
            case 254: return 82;
            default: return 45;
        }
    }
}
