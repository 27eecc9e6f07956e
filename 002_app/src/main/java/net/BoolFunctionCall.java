/*
 * Wraps a function reference and its argument expressions as a boolean-typed expression.
 * Evaluation is handed to the inner context together with the stored arguments. The text form is
 * the inner context's text followed by a fixed suffix, decoded once when the class loads.
 */
package net;

public class BoolFunctionCall implements BooleanExpression {
   private final ExpressionContext inner;
   private final Expression[] args;
   private static final String SUFFIX;

   // Decodes the suffix string with a rotating XOR mask.
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int i = 0;
      while (i < length) {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 95;
               break;
            case 1:
               mask = 107;
               break;
            case 2:
               mask = 94;
               break;
            case 3:
               mask = 94;
               break;
            case 4:
               mask = 78;
               break;
            case 5:
               mask = 94;
               break;
            default:
               mask = 59;
               break;
         }
         // Each character is XORed in place with a value that depends only on its position modulo
         // seven, so the same array holds the result.
         chars[i] = (char) (chars[i] ^ (89 ^ mask));
         i++;
      }
      SUFFIX = new String(chars).intern();
   }

   public BoolFunctionCall(final ExpressionContext inner, final Expression[] args) {
      this.inner = inner;
      this.args = args;
   }

   @Override
   public boolean evaluate() {
      return this.inner.evaluateBool(this.args);
   }

   @Override
   public DataType getType() {
      return DataType.BOOL;
   }

   @Override
   public String toString() {
      return this.inner + SUFFIX;
   }
}
