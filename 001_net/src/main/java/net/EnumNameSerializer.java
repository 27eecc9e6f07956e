/*
 * Turns an untyped value, cast to an enum, into its declared constant name.
 */
package net;

class EnumNameSerializer implements Stringifier {

    public String nameOf(Enum e) {
        return e.name();
    }

	@Override
	public String convert(Object value) {
		return this.nameOf((Enum)value);
	}

}
