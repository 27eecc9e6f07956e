/*
 * Builds, when the class loads, a table from ExpressionContext ordinals to small int codes, held
 * in indexByOp for code that branches on those constants. The first five constants get fixed codes
 * 1 to 5, and the rest take codes from 64-bit words decoded into data. Each assignment is guarded,
 * so a constant missing at runtime leaves its slot at 0 instead of failing the load. Any other
 * failure is rethrown out of the static initializer.
 */
package net;

class OpIndexTable {

   /**
    * Indexed by ExpressionContext.ordinal(); an entry of 0 means no code was assigned.
    */
   static final int[] indexByOp;

   static {
      try {
         // The same value is xored into every decoded chunk in both loops.
         long nonce = 968145315267656762L;
         // Holds up to 46 decoded words. i keeps counting across both loops, so the segments
         // together must hold no more than 46 chunks of 8 characters or the store overflows.
         long[] data = new long[46];
         int i = 0;
         int pos = 0;
         String payload = "";
         int payloadLen = payload.length();
         byte[] chunk;
         long next;

         // each 8-byte chunk is read big-endian and xored with the nonce
         while(payloadLen > 0) {
            // substring moves pos forward by 8 on each pass, so a segment whose length is not a
            // multiple of 8 makes the last substring throw StringIndexOutOfBoundsException.
            chunk = payload.substring(pos, pos += 8).getBytes("");
            // Masking with 255 stops sign extension: byte -1 adds 0xFF rather than all ones, so
            // the word holds exactly the chunk's eight bytes in order.
            next = (long)chunk[0] & 255L;
            next = next << 8 | (long)chunk[1] & 255L;
            next = next << 8 | (long)chunk[2] & 255L;
            next = next << 8 | (long)chunk[3] & 255L;
            next = next << 8 | (long)chunk[4] & 255L;
            next = next << 8 | (long)chunk[5] & 255L;
            next = next << 8 | (long)chunk[6] & 255L;
            // The eighth byte fills the low 8 bits. The assembled word is then xored with nonce
            // before it is stored, so nonce must match the value used to produce the segments.
            data[i++] = (next << 8 | (long)chunk[7] & 255L) ^ nonce;
            // At the end of the first segment, payload, its length and pos are replaced and the
            // loop exits, handing the next segment to the second loop.
            if(pos >= payloadLen) {
               payload = "";
               payloadLen = payload.length();
               pos = 0;
               break;
            }
         }

         // Same decoding as above, applied to the second segment and continuing at the current i,
         // so its words follow the first segment's words in data.
         while(payloadLen > 0) {
            chunk = payload.substring(pos, pos += 8).getBytes("");
            next = (long)chunk[0] & 255L;
            next = next << 8 | (long)chunk[1] & 255L;
            next = next << 8 | (long)chunk[2] & 255L;
            next = next << 8 | (long)chunk[3] & 255L;
            next = next << 8 | (long)chunk[4] & 255L;
            next = next << 8 | (long)chunk[5] & 255L;
            next = next << 8 | (long)chunk[6] & 255L;
            data[i++] = (next << 8 | (long)chunk[7] & 255L) ^ nonce;
            // Unlike the first loop, reaching the end here just stops, and any slots of data not
            // filled keep 0.
            if(pos >= payloadLen) {
               break;
            }
         }

         // Sized to the enum's constant count at runtime, so every ordinal is a valid index, and
         // any constant not mapped below stays 0.
         indexByOp = new int[ExpressionContext.values().length];

         // Catching NoSuchFieldError lets the table load when the enum seen at runtime lacks a
         // constant; that entry is skipped and keeps 0.
         try {
            indexByOp[ExpressionContext.PLUS.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.MINUS.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.MUL.ordinal()] = 3;
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.DIV.ordinal()] = 4;
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.MOD.ordinal()] = 5;
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            // From here on the codes come from data slots in a fixed, non-sequential order that
            // reads each of the 46 slots exactly once. The int cast keeps only the low 32 bits of
            // each decoded word.
            indexByOp[ExpressionContext.NEG.ordinal()] = (int)data[36];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.PI.ordinal()] = (int)data[14];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.SIN.ordinal()] = (int)data[11];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.COS.ordinal()] = (int)data[17];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.ASIN.ordinal()] = (int)data[33];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.ACOS.ordinal()] = (int)data[0];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.TAN.ordinal()] = (int)data[2];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.ATAN.ordinal()] = (int)data[37];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.ATAN2.ordinal()] = (int)data[6];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.TORAD.ordinal()] = (int)data[20];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.TODEG.ordinal()] = (int)data[43];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.MIN.ordinal()] = (int)data[26];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.MAX.ordinal()] = (int)data[5];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.CLAMP.ordinal()] = (int)data[15];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.ABS.ordinal()] = (int)data[8];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.EXP.ordinal()] = (int)data[29];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.FLOOR.ordinal()] = (int)data[44];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.CEIL.ordinal()] = (int)data[23];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.FRAC.ordinal()] = (int)data[24];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.LOG.ordinal()] = (int)data[42];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.POW.ordinal()] = (int)data[31];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.RANDOM.ordinal()] = (int)data[19];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.ROUND.ordinal()] = (int)data[9];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.SIGNUM.ordinal()] = (int)data[45];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.SQRT.ordinal()] = (int)data[32];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.FMOD.ordinal()] = (int)data[16];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.TIME.ordinal()] = (int)data[10];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.IF.ordinal()] = (int)data[39];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.SMOOTH.ordinal()] = (int)data[35];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.TRUE.ordinal()] = (int)data[28];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.FALSE.ordinal()] = (int)data[40];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.NOT.ordinal()] = (int)data[34];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.AND.ordinal()] = (int)data[13];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.OR.ordinal()] = (int)data[4];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.GREATER.ordinal()] = (int)data[41];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.GREATER_OR_EQUAL.ordinal()] = (int)data[3];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.SMALLER.ordinal()] = (int)data[27];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.SMALLER_OR_EQUAL.ordinal()] = (int)data[25];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.EQUAL.ordinal()] = (int)data[7];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.NOT_EQUAL.ordinal()] = (int)data[22];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.BETWEEN.ordinal()] = (int)data[12];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.EQUALS.ordinal()] = (int)data[21];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.IN.ordinal()] = (int)data[18];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.VEC2.ordinal()] = (int)data[38];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            indexByOp[ExpressionContext.VEC3.ordinal()] = (int)data[1];
         } catch (NoSuchFieldError ignored) {
            ;
         }

         try {
            // VEC4 is the last constant mapped here; a constant added to the enum after it keeps 0
            // until a matching assignment is added.
            indexByOp[ExpressionContext.VEC4.ordinal()] = (int)data[30];
         } catch (NoSuchFieldError ignored) {
            ;
         }
      } catch (Throwable thrown) {
         // rethrow is declared to return RuntimeException so the call can be written as a throw.
         // This lets the compiler see that the catch never completes normally and accept indexByOp
         // as definitely assigned. The JVM then wraps any throwable that is not an Error in
         // ExceptionInInitializerError.
         throw rethrow(thrown);
      }

   }

   // rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast is unchecked and never fails. The original throwable, checked or
      // not, propagates with its own type and stack trace, and the method never returns.
      throw (T) thrown;
   }

}
