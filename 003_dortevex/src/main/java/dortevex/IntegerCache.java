/*
 * Boxes int values, handing out shared Integer objects from a table built once at class load for
 * values in the cached range, and new Integer objects for anything outside it.
 */
package dortevex;

import net.minecraft.n3;

public class IntegerCache
{
	private static final Integer[ ] cache;
	private static int[ ] constants;

	static
	{
		initConstants( );
		int size = constants[ 1 ];
		// The cache size reaches buildCache inside a one-element argument array and is read back
		// at index constants[0].
		Object[ ] args = new Object[ constants[ 2 ] ];
		Integer boxedSize = size;
		args[ constants[ 0 ] ] = boxedSize;
		cache = buildCache( args );
	}

	private static Integer[ ] buildCache( final Object[ ] args )
	{
		final Integer[ ] cache = new Integer[ ( int ) args[ constants[ 0 ] ] ];
		try
		{
			for ( int i = constants[ 0 ]; i < cache.length; i++ )
			{
				// Slot i holds the Integer for i, so box can index the table directly by the
				// value.
				cache[ i ] = new Integer( i );
			}
			return cache;
		}
		catch ( n3 e )
		{
			throw rethrow( e );
		}
	}

	public static Integer box( final int i )
	{
		try
		{
			if ( i >= constants[ 0 ] && i < constants[ 1 ] )
			{
				return cache[ i ];
			}
		}
		catch ( n3 e )
		{
			throw rethrow( e );
		}
		return new Integer( i );
	}

	private static n3 rethrow( n3 exception )
	{
		return exception;
	}

	private static void initConstants( )
	{
		constants = new int[ 3 ];
		constants[ 0 ] = "".length( ) & ( "".length( ) ^ -1 );
		constants[ 1 ] = 1 << ( 3 << ( 1 << 1 ) );
		constants[ 2 ] = 1;
	}
}
