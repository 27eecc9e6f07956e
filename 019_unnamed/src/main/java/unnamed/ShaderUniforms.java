/*
 * Looks up the uniform locations of one ARB shader program and keeps them in public int fields. A
 * static initializer first builds a table of 74 names by decoding two character blocks with
 * decodeBlock and keyAt. The constructor then asks the driver for the location of each name and
 * stores it in the field whose number matches the table index. The table is shared by every
 * instance and built once per class load, while each instance holds the locations for the single
 * program id it was given.
 */
package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

public class ShaderUniforms {
   /**
    * The id passed to the constructor; every location below belongs to this program and only
    * applies while it is the bound program.
    */
   public int program;
   /**
    * Each uniformN field holds the value glGetUniformLocationARB returned for strings[N]; the call
    * returns -1 when the name is not an active uniform of the program, such as one the shader
    * compiler dropped as unused, and glUniform calls given -1 do nothing.
    */
   public int uniform5;
   public int uniform60;
   public int uniform68;
   public int uniform66;
   public int uniform70;
   public int uniform0;
   public int uniform37;
   public int uniform25;
   public int uniform36;
   public int uniform58;
   public int uniform59;
   public int uniform55;
   public int uniform23;
   public int uniform21;
   public int uniform67;
   public int uniform34;
   public int uniform31;
   public int uniform51;
   public int uniform8;
   public int uniform71;
   public int uniform61;
   public int uniform50;
   public int uniform35;
   public int uniform72;
   public int uniform9;
   public int uniform54;
   public int uniform73;
   public int uniform43;
   public int uniform20;
   public int uniform18;
   public int uniform32;
   public int uniform28;
   public int uniform48;
   public int uniform65;
   public int uniform27;
   public int uniform10;
   public int uniform22;
   public int uniform33;
   public int uniform56;
   public int uniform38;
   public int uniform3;
   public int uniform64;
   public int uniform14;
   public int uniform42;
   public int uniform17;
   public int uniform39;
   public int uniform15;
   public int uniform44;
   public int uniform26;
   public int uniform52;
   public int uniform57;
   public int uniform1;
   public int uniform24;
   public int uniform69;
   public int uniform46;
   public int uniform49;
   public int uniform7;
   public int uniform29;
   public int uniform2;
   public int uniform6;
   public int uniform4;
   public int uniform45;
   public int uniform19;
   public int uniform63;
   public int uniform12;
   public int uniform16;
   public int uniform30;
   public int uniform40;
   public int uniform11;
   public int uniform53;
   public int uniform13;
   public int uniform47;
   public int uniform41;
   public int uniform62;

   /**
    * Filled once in the static block below with 74 interned names, indexed 0 to 73 to match the
    * numbered fields; no other code in the class writes it.
    */
   private static final String[] strings;

   static {
      // The array length caps how many names both blocks may yield together; a 75th entry would
      // raise ArrayIndexOutOfBoundsException inside decodeBlock.
      String[] decoded = new String[74];
      // The first block starts at index 0, its first chunk is 11 characters long, and every
      // character is masked with 17 on top of the key slot; the returned count is the next free
      // index.
      int count = decodeBlock(decoded, 0, "", 11, 17);
      // The second block continues at that index with a first chunk of 9 characters and mask 1, so
      // its names follow the first block's in the table.
      decodeBlock(decoded, count, "", 9, 1);
      strings = decoded;
   }

   // Reads length-prefixed chunks from data, XOR-decodes each one and stores it in target
   private static int decodeBlock(String[] target, int count, String data, int firstLength, int xor) {
      // Layout of data: the first chunk has no length prefix, and every later chunk is preceded by
      // one char whose code is its length. Position starts at -1 so the increment at the top of
      // the loop lands on 0 for the first chunk and, for later chunks, steps past the length char.
      int length = data.length();
      int chunkLength = firstLength;
      int position = -1;

      while(true) {
         position++;
         // Example with firstLength 11: the first chunk spans indexes 0 to 10, position becomes
         // 11, the char at 11 gives the next length, and the increment moves the next chunk's
         // start to 12.
         char[] chars = data.substring(position, position + chunkLength).toCharArray();

         for(int index = 0; index < chars.length; index++) {
            // The mask depends on a character's place in its chunk, not in data: indexes 0 and 7
            // both use key slot 0, and each chunk restarts the seven-slot cycle.
            chars[index] = (char)(chars[index] ^ (xor ^ keyAt(index % 7)));
         }

         // intern returns the pooled instance, so a name equal to a string literal elsewhere
         // shares that object.
         target[count++] = new String(chars).intern();
         position += chunkLength;
         // Reaching or passing the end of data after a chunk ends the block; a length char that
         // reaches beyond the end makes substring throw instead.
         if(position >= length) {
            return count;
         }

         chunkLength = data.charAt(position);
      }
   }

   /**
    * Seven-slot key read by index % 7; slot 6 and any other input fall to the default branch.
    */
   private static int keyAt(int slot) {
      switch(slot) {
         case 0:
            return 12;
         case 1:
            return 57;
         case 2:
            return 123;
         case 3:
            return 26;
         case 4:
            return 53;
         case 5:
            return 118;
         default:
            return 84;
      }
   }


   /**
    * Needs a current OpenGL context on the calling thread and a linked program;
    * glGetUniformLocationARB on an unlinked program raises a GL error instead of giving a usable
    * location.
    */
   public ShaderUniforms(int programId) {
      this.program = programId;
      // Each line passes strings[N] and stores the result in uniformN; the lookups are
      // independent, so their order, which does not follow the indexes, has no effect on the
      // values stored.
      this.uniform5 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[5]);
      this.uniform60 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[60]);
      this.uniform68 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[68]);
      this.uniform66 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[66]);
      this.uniform70 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[70]);
      this.uniform0 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[0]);
      this.uniform37 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[37]);
      this.uniform25 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[25]);
      this.uniform36 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[36]);
      this.uniform58 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[58]);
      this.uniform59 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[59]);
      this.uniform55 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[55]);
      this.uniform23 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[23]);
      this.uniform21 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[21]);
      this.uniform67 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[67]);
      this.uniform34 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[34]);
      this.uniform31 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[31]);
      this.uniform51 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[51]);
      this.uniform8 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[8]);
      this.uniform71 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[71]);
      this.uniform61 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[61]);
      this.uniform50 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[50]);
      this.uniform35 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[35]);
      this.uniform72 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[72]);
      this.uniform9 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[9]);
      this.uniform54 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[54]);
      this.uniform73 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[73]);
      this.uniform43 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[43]);
      this.uniform20 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[20]);
      this.uniform18 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[18]);
      this.uniform32 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[32]);
      this.uniform28 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[28]);
      this.uniform48 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[48]);
      this.uniform65 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[65]);
      this.uniform27 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[27]);
      this.uniform10 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[10]);
      this.uniform22 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[22]);
      this.uniform33 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[33]);
      this.uniform56 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[56]);
      this.uniform38 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[38]);
      this.uniform3 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[3]);
      this.uniform64 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[64]);
      this.uniform14 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[14]);
      this.uniform42 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[42]);
      this.uniform17 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[17]);
      this.uniform39 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[39]);
      this.uniform15 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[15]);
      this.uniform44 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[44]);
      this.uniform26 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[26]);
      this.uniform52 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[52]);
      this.uniform57 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[57]);
      this.uniform1 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[1]);
      this.uniform24 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[24]);
      this.uniform69 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[69]);
      this.uniform46 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[46]);
      this.uniform49 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[49]);
      this.uniform7 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[7]);
      this.uniform29 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[29]);
      this.uniform2 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[2]);
      this.uniform6 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[6]);
      this.uniform4 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[4]);
      this.uniform45 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[45]);
      this.uniform19 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[19]);
      this.uniform63 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[63]);
      this.uniform12 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[12]);
      this.uniform16 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[16]);
      this.uniform30 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[30]);
      this.uniform40 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[40]);
      this.uniform11 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[11]);
      this.uniform53 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[53]);
      this.uniform13 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[13]);
      this.uniform47 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[47]);
      this.uniform41 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[41]);
      this.uniform62 = ARBShaderObjects.glGetUniformLocationARB(programId, strings[62]);
   }
}
