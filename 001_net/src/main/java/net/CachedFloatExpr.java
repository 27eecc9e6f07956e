/*
 * Memoizes another float expression. The first evaluate stores the inner result, and later calls
 * return that value until update clears the valid flag, so callers must call update whenever the
 * inner inputs may have changed.
 */
package net;

public class CachedFloatExpr implements FloatExpression, Updatable
{
	private FloatExpression expression;
	private boolean cacheValid;
	private float cachedValue;
	
	public CachedFloatExpr(FloatExpression expression)
	{
		this.expression = expression;
	}

	@Override
	public float evaluate()
	{
		// Recomputes only when DataType.getFlags() is non-null and the cache is stale. When
		// getFlags() returns null, the stored value is returned as is, which is 0 before any
		// successful evaluation.
		if(DataType.getFlags()!=null && !cacheValid)
		{
			cachedValue = expression.evaluate();
			cacheValid = true;
		}
		return cachedValue;
	}

	@Override
	public void update()
	{
		cacheValid = false;
	}

	@Override
	public DataType getType()
	{
		return DataType.FLOAT;
	}

	private static final String label;
	static { String decrypted; String encrypted = "";
			 int str_key = 22; char[] chars = encrypted.toCharArray();
			 for (int i = 0, n = chars.length; i < n; i++) { chars[i] ^= str_key ^ (i % 7 == 0 ? 51 : (i % 7 == 1 ? 125 : (i % 7 == 2 ? 59 : (i % 7 == 3 ? 74 : (i % 7 == 4 ? 110 : (i % 7 == 5 ? 76 : 122))))));  }
			 decrypted = new String(chars).intern(); label = decrypted; }

 @Override public String toString() { return new StringBuilder(label).append(expression).append("").toString(); }
}
