/*
 * Ties a name and an Expression to a uniform object made by its UniformBackend, and pushes the
 * value through that backend. setValue forwards an int to UniformBase.setIndex, which chooses the
 * program whose location and stored value the next apply uses. apply skips uniforms that have no
 * location. When the backend throws a RuntimeException, apply logs three messages built from MODID
 * entries and invalidates the location, so later apply calls for that index return early until
 * reset.
 */
package net;

public class UniformBinding {
	private String name;
	private UniformBackend backend;
	private Expression value;
	private UniformBase uniform;
	/**
	 * Entries 1, 0 and 2 are the text placed before the uniform name, between the exception class
	 * and its message, and before the name after invalidation.
	 */
	private static final String[] MODID;
	static {
		// decodes the packed string table
		String[] strings = new String[3]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
		int count = 0;
		int packedLength = "".length();
		char chunkLength = '\002';
		int pos = -1;
		while (packedLength > 0) {
			pos++;
			char[] chars = "".substring( pos, pos + chunkLength ).toCharArray();
			int salt = 10;
			for (int i = 0; i < chars.length; i++) {
				int key;

				switch (i % 7) {

					case 0 :
					key = 67;
					break;

					case 1 :
					key = 92;
					break;

					case 2 :
					key = 23;
					break;

					case 3 :
					key = 48;
					break;

					case 4 :
					key = 37;
					break;

					case 5 :
					key = 17;
					break;

					default :
					key = 110;
					break;
				}
				chars[i] = (char) ( chars[i] ^ ( salt ^ key ) );
			}
			strings[count++] = new String( chars ).intern();
			if (( pos += chunkLength ) >= packedLength)
				break;
			chunkLength = "".charAt( pos );
		}
		MODID = strings;
	}

	public UniformBinding(String name, UniformBackend backend, Expression value) {
		this.name = name;
		this.backend = backend;
		this.value = value;

		// The uniform is created only here; reset clears its state but keeps the same object.
		uniform = backend.create( name );
	}

	public void setValue(int value) {
		uniform.setIndex( value );
	}

	public void apply() {
		if (!uniform.hasLocation())
			return;
		try {
			backend.apply( value, uniform );
		} catch (RuntimeException e) {
			GameLog.logError( UniformBinding.MODID[1] + uniform.getName() );
			GameLog.logError( e.getClass().getName() + UniformBinding.MODID[0] + e.getMessage() );
			uniform.invalidate();
			GameLog.logError( UniformBinding.MODID[2] + uniform.getName() );
		}
	}

	public void reset() {
		uniform.reset();
	}

	public String getName() {
		return name;
	}

	public UniformBackend getBackend() {
		return backend;
	}

	public Expression getValue() {
		return value;
	}

	public UniformBase getUniform() {
		return uniform;
	}

	public String toString() {
		return backend.name().toLowerCase() + " " + name;
	}

}
