package net;

public class Vector3 {

   private float x = 1.0F;
   private float y = 0.0F;
   private float z = 0.0F;


   public Vector3(float xIn, float yIn, float zIn) {
      this.x = xIn;
      this.y = yIn;
      this.z = zIn;
   }

   public float getX() {
      return this.x;
   }

   public float getY() {
      return this.y;
   }

   public float getZ() {
      return this.z;
   }

   @Override
   public String toString() {
      return this.x + labels[0] + this.y + labels[1] + this.z;
   }

   private static final String[] labels;

   // Decodes the packed string constants.
   static {
      String[] decoded = new String[2];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0002';
      int position = -1;

      while(true) {
         ++position;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();

         for(int j = 0; j < chars.length; ++j) {
            int key;
            switch(j % 7) {
            case 0:
               key = 37;
               break;
            case 1:
               key = 2;
               break;
            case 2:
               key = 48;
               break;
            case 3:
               key = 36;
               break;
            case 4:
               key = 73;
               break;
            case 5:
               key = 25;
               break;
            default:
               key = 26;
            }

            chars[j] = (char)(chars[j] ^ (20 ^ key));
         }

         decoded[count++] = new String(chars).intern();
         if((position += chunkLength) >= packedLength) {
            break;
         }

         chunkLength = packed.charAt(position);
      }

      labels = decoded;
   }
}
