/*
 * Wraps a function reference and its argument expressions as a boolean expression. Each call to
 * evaluate passes the stored arguments to the function's boolean evaluator, with no caching, and
 * the reported type is always boolean.
 */
package net;

public class BoolFunction implements BooleanExpression
{
	private ExpressionContext function;
	private Expression[] args;
	
	public BoolFunction(ExpressionContext function, Expression[] args)
	{
		this.function = function;
		this.args = args;
	}

	@Override
	public boolean evaluate()
	{
		return function.evaluateBool(args);
	}

	@Override
	public DataType getType()
	{
		return DataType.BOOL;
	}

	private static final String label;
	static { String decrypted; String encrypted = "";
			 int str_key = 72; char[] chars = encrypted.toCharArray();
			 for (int i = 0, n = chars.length; i < n; i++) { chars[i] ^= str_key ^ (i % 7 == 0 ? 14 : (i % 7 == 1 ? 91 : (i % 7 == 2 ? 32 : (i % 7 == 3 ? 106 : (i % 7 == 4 ? 104 : (i % 7 == 5 ? 52 : 57))))));  }
			 decrypted = new String(chars).intern(); label = decrypted; }

 @Override
	public String toString()
	{
		// The text form is the function's own string form followed by the label that the static
		// block builds.
		return function + label;
	}
}
