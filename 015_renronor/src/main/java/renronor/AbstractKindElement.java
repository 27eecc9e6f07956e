/*
 * Stores a byte kind that is set once in the constructor and read through getKind. The constructor
 * also calls by.b when BaseElement reports a non-null marker.
 */
package renronor;

public abstract class AbstractKindElement implements Kinded, Marked {
	private final byte kind;
	
	protected AbstractKindElement(byte kind){
		String marker = BaseElement.getMarker();
		this.kind=(byte)kind;        
        if (marker != null) {
        	net.minecraft.by.b(new String[1]);
        }
	}

	@Override
	public byte getKind() {
		return kind;
	}
}
