/*
 * Keeps a key binding as the key's name and turns it into an LWJGL key code only when asked, by
 * upper-casing the name and looking it up in Keyboard.
 */
package dortevex;

import net.minecraft.n3;
import net.minecraft.t_;

import org.lwjgl.input.Keyboard;

public class KeyBind
{
	private String keyName;
	private static int[ ] cache;
	private static int[ ] constants;

	static
	{
		initConstants( );
		if ( getCache( ) != null )
		{
			setCache( new int[ constants[ 1 ] ] );
		}
	}

	public KeyBind( String name )
	{
		final int[ ] object = KeyBind.getCache( );
		this.keyName = name;
		try
		{
			// Replaces the array shared by all instances whenever t_.n_2() returns false.
			if ( !t_.n_2( ) )
			{
				setCache( new int[ KeyBind.constants[ 0 ] ] );
			}
		}
		catch ( n3 e )
		{
			throw rethrow( e );
		}
	}

	public String getName( )
	{
		return this.keyName;
	}

	public void setName( String name )
	{
		this.keyName = name;
	}

	public void setKeyName( String name )
	{
		this.keyName = name;
	}

	public String getKeyName( )
	{
		return this.keyName;
	}

	public int getKey( )
	{
		return getKeyIndex( );
	}

	public void setKey( int key )
	{
		// The code is kept only as its Keyboard name, so getKey later recovers it through a name
		// lookup.
		this.keyName = Keyboard.getKeyName( key );
	}

	public int getKeyIndex( )
	{
		// A null name throws here; a name Keyboard does not know yields Keyboard.KEY_NONE.
		return Keyboard.getKeyIndex( this.keyName.toUpperCase( ) );
	}

	public static void setCache( int[ ] args )
	{
		KeyBind.cache = args;
	}

	public static int[ ] getCache( )
	{
		return KeyBind.cache;
	}

	private static n3 rethrow( n3 exception )
	{
		return exception;
	}

	private static void initConstants( )
	{
		constants = new int[ 2 ];
		constants[ 0 ] = 1 << ( 1 << 1 );
		constants[ 1 ] = 1;
	}
}
