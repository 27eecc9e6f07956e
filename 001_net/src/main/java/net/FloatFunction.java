/*
 * Evaluates a named float function over argument expressions. Most functions delegate to the
 * function's own float evaluator. SMOOTH with a non-constant first argument instead reads x and up
 * to two scale values, then looks up the result in LookupCache under an id that is taken on first
 * use and kept for this instance.
 */
package net;

public class FloatFunction implements FloatExpression
{
	private ExpressionContext function;
	private Expression[] args;
	/**
	 * This is the lookup slot for this instance, and -1 means no id has been taken from
	 * LookupCache yet.
	 */
	private int cachedIndex = -1;
	
	public FloatFunction(ExpressionContext function, Expression[] args)
	{
		this.function = function;
		this.args = args;
	}

	@Override
	public float evaluate()
	{
		switch(function)
		{
		case SMOOTH:
			// A constant first argument skips this block and falls through to the default branch.
			if(!(args[0] instanceof ConstantFloat))
			{
				float x = ((FloatExpression)args[0]).evaluate();
				float s1 = 1;
				if(DataType.getFlags()==null || args.length>1)
				{
					s1 = ((FloatExpression)args[1]).evaluate();
				}
				// The second scale defaults to the first. With getFlags() non-null, SMOOTH(x, 3)
				// gives s1 = s2 = 3, and SMOOTH(x) leaves both at 1.
				float s2 = s1;
				if(DataType.getFlags()==null || args.length>2)
				{
					s2 = ((FloatExpression)args[2]).evaluate();
				}
				if(DataType.getFlags()!=null && cachedIndex<0)
				{
					cachedIndex = LookupCache.nextId();
				}
				return LookupCache.lookup(cachedIndex, x, s1, s2);
			}
		default: return function.evaluateFloat(args);
		}
	}

	@Override
	public DataType getType()
	{
		return DataType.FLOAT;
	}

	private static final String label;
	static { String decrypted; String encrypted = "";
			 int str_key = 63; char[] chars = encrypted.toCharArray();
			 for (int i = 0, n = chars.length; i < n; i++) { chars[i] ^= str_key ^ (i % 7 == 0 ? 7 : (i % 7 == 1 ? 55 : (i % 7 == 2 ? 90 : (i % 7 == 3 ? 110 : (i % 7 == 4 ? 6 : (i % 7 == 5 ? 17 : 37))))));  }
			 decrypted = new String(chars).intern(); label = decrypted; }

 @Override
	public String toString()
	{
		return function + label;
	}
}
