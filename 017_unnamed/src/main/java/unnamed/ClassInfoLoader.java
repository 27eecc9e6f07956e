/*
 * Guava cache loader that builds a fresh TypeDescriptor for each requested Class; load does not
 * use the stored TypeRegistry.
 */
package unnamed;

import com.google.common.cache.CacheLoader;

class ClassInfoLoader extends CacheLoader<Class<?>, TypeDescriptor<?>>{
	final TypeRegistry cm;

	ClassInfoLoader( TypeRegistry manager ){
		this.cm = manager;
	}

	@Override
	public TypeDescriptor<?> load( Class<?> key ) throws Exception{
		return new TypeDescriptor<>( key );
	}
}
