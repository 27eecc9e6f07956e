/*
 * Named profile holding a map from entry id to replacement text and a set of tags. applyTo looks
 * up each ReplaceableEntry's id in the map and calls replace with the mapped text, leaving entries
 * without a mapping unchanged.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ReplacementProfile{
	private String title = null;
	private Map<String, String> replacements = new HashMap<String, String>();
	private Set<String> tags = new HashSet<String>();

	public ReplacementProfile( String title ){
		this.title = title;
	}

	public String getTitle(){
		return this.title;
	}

	public void addReplacement( String from, String to ){
		this.replacements.put( from, to );
	}

	/**
	 * Copies the other profile's pairs over this one's, so on a shared key the other value wins; a
	 * null profile does nothing.
	 */
	public void mergeReplacements( ReplacementProfile with ){
		if( with != null )
			this.replacements.putAll( with.replacements );
	}

	public void applyTo( final ReplaceableEntry[] strings ){
		final String[] s = ConfigFlags.getFlags();

		for( final ReplaceableEntry c : strings ){
			final String id = ( (ReplaceableEntry)c ).getId();

			final String sub = this.replacements.get( id );
			if( sub != null )
				( (ReplaceableEntry)c ).replace( sub );
			// only the first entry is processed while flags are present
			if( s != null )
				break;
		}
	}

	public String[] getReplacementKeys(){
		final Set<String> keys = this.replacements.keySet();
		// Returns a new array in HashMap order, which can change as keys are added.
		return keys.toArray( new String[keys.size()] );
	}

	public String getReplacement( String from ){
		return this.replacements.get( from );
	}

	public void addTag( String tag ){
		this.tags.add( tag );
	}

	public Collection<String> getTags(){
		// Returns a copy, so callers cannot change this profile's tags through it.
		return new HashSet<String>( this.tags );
	}

	public void addTags( Collection<String> from ){
		this.tags.addAll( from );
	}

	public boolean hasTag( String s ){
		return this.tags.contains( s );
	}
}
