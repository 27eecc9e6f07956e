package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

public class ShaderUniforms {

    public int programId;
    public int uniform20;
    public int uniform21;
    public int uniform0;
    public int uniform64;
    public int uniform15;
    public int uniform66;
    public int uniform35;
    public int uniform36;
    public int uniform22;
    public int uniform44;
    public int uniform61;
    public int uniform38;
    public int uniform34;
    public int uniform42;
    public int uniform7;
    public int uniform72;
    public int uniform47;
    public int uniform17;
    public int uniform45;
    public int uniform3;
    public int uniform70;
    public int uniform14;
    public int uniform13;
    public int uniform40;
    public int uniform41;
    public int uniform1;
    public int uniform73;
    public int uniform9;
    public int uniform59;
    public int uniform11;
    public int uniform65;
    public int uniform50;
    public int uniform4;
    public int uniform12;
    public int uniform32;
    public int uniform46;
    public int uniform31;
    public int uniform60;
    public int uniform63;
    public int uniform62;
    public int uniform33;
    public int uniform2;
    public int uniform27;
    public int uniform49;
    public int uniform29;
    public int uniform37;
    public int uniform30;
    public int uniform28;
    public int uniform16;
    public int uniform51;
    public int uniform58;
    public int uniform54;
    public int uniform56;
    public int uniform23;
    public int uniform8;
    public int uniform52;
    public int uniform53;
    public int uniform57;
    public int uniform43;
    public int uniform18;
    public int uniform69;
    public int uniform25;
    public int uniform71;
    public int uniform48;
    public int uniform68;
    public int uniform55;
    public int uniform10;
    public int uniform6;
    public int uniform67;
    public int uniform24;
    public int uniform5;
    public int uniform26;
    public int uniform39;
    public int uniform19;
    private static final String[] STRINGS;

    // Decodes the uniform names from two packed, XOR-masked data blocks
    static {
        String[] strings = new String[74]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\u0007';
        int pos = -1;
        int key = 54;
        boolean secondBlock = false;
        while (dataLength > 0) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 105;
                        break;
                    case 1:
                        mask = 67;
                        break;
                    case 2:
                        mask = 33;
                        break;
                    case 3:
                        mask = 23;
                        break;
                    case 4:
                        mask = 75;
                        break;
                    case 5:
                        mask = 48;
                        break;
                    default:
                        mask = 27;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u0006';
            pos = -1;
            key = 52;
            secondBlock = true;
        }
        STRINGS = strings;
    }

    public ShaderUniforms(int shader) {
        programId = shader;
        this.uniform20 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[20]);
        this.uniform21 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[21]);
        this.uniform0 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[0]);
        this.uniform64 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[64]);
        this.uniform15 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[15]);
        this.uniform66 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[66]);
        this.uniform35 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[35]);
        this.uniform36 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[36]);
        this.uniform22 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[22]);
        this.uniform44 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[44]);
        this.uniform61 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[61]);
        this.uniform38 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[38]);
        this.uniform34 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[34]);
        this.uniform42 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[42]);
        this.uniform7 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[7]);
        this.uniform72 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[72]);
        this.uniform47 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[47]);
        this.uniform17 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[17]);
        this.uniform45 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[45]);
        this.uniform3 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[3]);
        this.uniform70 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[70]);
        this.uniform14 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[14]);
        this.uniform13 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[13]);
        this.uniform40 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[40]);
        this.uniform41 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[41]);
        this.uniform1 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[1]);
        this.uniform73 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[73]);
        this.uniform9 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[9]);
        this.uniform59 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[59]);
        this.uniform11 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[11]);
        this.uniform65 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[65]);
        this.uniform50 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[50]);
        this.uniform4 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[4]);
        this.uniform12 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[12]);
        this.uniform32 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[32]);
        this.uniform46 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[46]);
        this.uniform31 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[31]);
        this.uniform60 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[60]);
        this.uniform63 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[63]);
        this.uniform62 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[62]);
        this.uniform33 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[33]);
        this.uniform2 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[2]);
        this.uniform27 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[27]);
        this.uniform49 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[49]);
        this.uniform29 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[29]);
        this.uniform37 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[37]);
        this.uniform30 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[30]);
        this.uniform28 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[28]);
        this.uniform16 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[16]);
        this.uniform51 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[51]);
        this.uniform58 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[58]);
        this.uniform54 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[54]);
        this.uniform56 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[56]);
        this.uniform23 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[23]);
        this.uniform8 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[8]);
        this.uniform52 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[52]);
        this.uniform53 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[53]);
        this.uniform57 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[57]);
        this.uniform43 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[43]);
        this.uniform18 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[18]);
        this.uniform69 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[69]);
        this.uniform25 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[25]);
        this.uniform71 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[71]);
        this.uniform48 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[48]);
        this.uniform68 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[68]);
        this.uniform55 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[55]);
        this.uniform10 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[10]);
        this.uniform6 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[6]);
        this.uniform67 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[67]);
        this.uniform24 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[24]);
        this.uniform5 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[5]);
        this.uniform26 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[26]);
        this.uniform39 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[39]);
        this.uniform19 = ARBShaderObjects.glGetUniformLocationARB(shader, STRINGS[19]);
    }
}
