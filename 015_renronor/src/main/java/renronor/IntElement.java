/*
 * Wraps an int given at construction, with no setter, though the package-private field is writable
 * within renronor.
 */
package renronor;

public class IntElement extends BaseElement {

	int value;

	public IntElement(int value){
		super();
		this.value = value;
	}

	public int getValue(){
		return value;
	}
}
