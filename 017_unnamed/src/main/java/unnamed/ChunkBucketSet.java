/*
 * Keeps ju entries in a TreeSet and also in per-chunk HashSet buckets held in buckets, keyed by
 * gp.a of the entry's position shifted right by 4. add and remove change the bucket and the tree
 * together and throw IllegalStateException if the two disagree, so both views must hold the same
 * entries. contains answers from the buckets alone. After setBounds, iterator walks only the
 * buckets of chunks covering the bounds and chains their iterators. Before any setBounds, or after
 * clearBounds, it falls back to the full sorted iteration.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.awa;

/**
 * TreeSet that also groups its entries by chunk coordinates, so that iteration
 * can be limited to the chunks inside the current bounds.
 */
public class ChunkBucketSet extends TreeSet {
	/**
	 * Holds, under a packed chunk key, the HashSet of entries in that chunk; a new bucket is
	 * stored only by bucketAt with create set.
	 */
	private net.minecraft.io_2 buckets = new  net.minecraft.io_2();
	private int minX;
	private int minZ;
	private int maxX;
	private int maxZ;
	/**
	 * Sentinel for the four bounds; iterator checks only minX against it to tell whether bounds
	 * are in force.
	 */
	private static final int UNSET = Integer.MIN_VALUE;
	private static final String[] STRINGS;

	public ChunkBucketSet( Set source ){
		awa[] guard = GameAccess.getGuardArray();
		this.minX = UNSET;
		awa[] guardCopy = guard;
		this.minZ = UNSET;
		this.maxX = UNSET;
		this.maxZ = UNSET;
		Iterator it = source.iterator();

		while( it.hasNext() ){

			Object item = it.next();
			// Goes through this class's add, so items that are not ju are skipped rather than
			// copied into the tree.
			this.add( item );

			if( guardCopy == null ){
				break;
			}
		}
	}

	@Override
	public boolean contains( Object obj ){
		// Non-ju objects are never present; otherwise only the entry's own chunk bucket is
		// searched, and a missing bucket means absent.
		if( ! ( obj instanceof net.minecraft.ju ) ){
			return false;
		}else{
			net.minecraft.ju chunk = (net.minecraft.ju)obj;
			Set bucket = this.bucketFor( chunk, false );

			return bucket != null && bucket.contains( chunk );
		}
	}

	@Override
	public boolean add( Object obj ){
		if( ! ( obj instanceof net.minecraft.ju ) ){
			return false;
		}else{
			net.minecraft.ju chunk = (net.minecraft.ju)obj;

			if( chunk == null ){
				return false;
			}else{
				Set bucket = this.bucketFor( chunk, true );
				// Bucket first, then tree; a mismatch means one view already held the entry and
				// the other did not, and the exception message carries both flags.
				boolean addedToBucket = bucket.add( chunk );
				boolean addedToSet = super.add( obj );

				if( addedToBucket != addedToSet ){
					throw new IllegalStateException( new StringBuilder().append( STRINGS[1]).append( addedToBucket ).append( STRINGS[0]).append( addedToSet ).toString() );
				}else{
					return addedToSet;
				}
			}
		}
	}

	@Override
	public boolean remove( Object obj ){
		if( ! ( obj instanceof net.minecraft.ju ) ){
			return false;
		}else{
			net.minecraft.ju chunk = (net.minecraft.ju)obj;
			Set bucket = this.bucketFor( chunk, false );

			// No bucket for that chunk means the entry was never added. A bucket emptied by remove
			// stays in buckets and later yields an empty iterator.
			if( bucket == null ){
				return false;
			}else{
				boolean removedFromBucket = bucket.remove( chunk );
				boolean removedFromSet = super.remove( chunk );

				if( removedFromBucket != removedFromSet ){
					throw new IllegalStateException( new StringBuilder().append( STRINGS[1]).append( removedFromBucket ).append( STRINGS[0]).append( removedFromSet ).toString() );
				}else{
					return removedFromSet;
				}
			}
		}
	}

	private Set bucketFor( net.minecraft.ju obj, boolean create ){
		if( obj == null ){
			return null;
		}else{
			net.minecraft.oc pos = obj.f;

			// An arithmetic shift by 4 floors to the 16-wide chunk: 31 gives 1, 16 gives 1, -1
			// gives -1, -17 gives -2.
			int chunkX = pos.a_11() >> 4;
			int chunkZ = pos.d() >> 4;
			return this.bucketAt( chunkX, chunkZ, create );
		}
	}

	private Set bucketAt( int chunkX, int chunkZ, boolean create ){
		long key = net.minecraft.gp.a( chunkX, chunkZ );
		HashSet bucket = (HashSet)( (net.minecraft.io_2)this.buckets ).e( key );

		// Lookups with create false never store anything, so contains, remove and iterator leave
		// buckets unchanged.
		if( bucket != null || ! create ){
			return bucket;
		}else{
			bucket = new HashSet();
			( (net.minecraft.io_2)this.buckets ).a( key, bucket );
			return bucket;
		}

	}

	@SuppressWarnings("rawtypes")
	@Override
	public Iterator iterator(){
		awa[] guard = GameAccess.getGuardArray();
		// setBounds sets all four bounds at once and clearBounds clears all four, so minX alone
		// tells whether they apply.
		if( this.minX == UNSET ){
			return super.iterator();
		}else if( this.size() <= 0 ){
			return java.util.Collections.emptyIterator() /* Guava's is no longer public */;
		}else{
			// Example: setBounds(40, -5, 0, 20) stores mins 0 and -5 and maxes 40 and 20, giving
			// chunk columns 0..2 and rows -1..1, so nine buckets are looked up, inclusive at both
			// ends. Entries then come bucket by bucket, not in tree order.
			int minChunkX = this.minX >> 4;
			int minChunkZ = this.minZ >> 4;
			int maxChunkX = this.maxX >> 4;
			int maxChunkZ = this.maxZ >> 4;
			List buckets = new ArrayList();

			outer:
			for( int x = minChunkX; x <= maxChunkX; ++x ){
				for( int z = minChunkZ; z <= maxChunkZ; ++z ){
					Set bucket = this.bucketAt( x, z, false );

					if( guard == null ){
						break outer;

					}

					if( bucket != null ){
						buckets.add( bucket.iterator() );
					}

					if( guard == null ){
						break;
					}
				}
			}

			if( buckets.size() <= 0 ){
				return java.util.Collections.emptyIterator() /* Guava's is no longer public */;
			}else{
				// A single bucket's iterator is returned directly; several are chained with
				// Iterators.concat in the x-then-z order they were found.
				return buckets.size() == 1 ? (Iterator)buckets.get( 0 ) : Iterators.concat( buckets.iterator() );
			}
		}
	}

	/**
	 * Arguments may come in either order; min and max sort each axis so the iterator loops run
	 * upward.
	 */
	public void setBounds( int x1, int z1, int x2, int z2 ){
		this.minX = Math.min( x1, x2 );
		this.minZ = Math.min( z1, z2 );
		this.maxX = Math.max( x1, x2 );
		this.maxZ = Math.max( z1, z2 );
	}

	public void clearBounds(){
		this.minX = this.minZ = this.maxX = this.maxZ = UNSET;
	}

	// decodes the packed string table
	static{
		final String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		int chunkLength = 15;
		int pos = -1;

		// Each chunk of packed is XORed char by char with 101 ^ a mask chosen by index mod 7, and
		// the char after a chunk gives the next chunk's length; with packed empty the loop body
		// never runs.
		while( packedLength > 0 ){
			char[] chars = packed.substring( ++pos, pos + chunkLength ).toCharArray();
			int index = 0;

			do{
				int mask;
				switch( index % 7 ){
				case 0:
					mask = 32;
					break;
				case 1:
					mask = 29;
					break;
				case 2:
					mask = 90;
					break;
				case 3:
					mask = 40;
					break;
				case 4:
					mask = 117;
					break;
				case 5:
					mask = 102;
					break;
				default:
					mask = 22;
					break;
				}
				chars[index] = (char)( chars[index] ^ ( 101 ^ mask ) );
				index++;
			}while( index < chars.length );

			decoded[count++] = new String( chars ).intern();
			if( ( pos += chunkLength ) < packedLength ){
				chunkLength = packed.charAt( pos );
				continue;
			}
			break;
		}

		STRINGS = decoded;
	}
}
