package Taltadex;

public class MovementModule extends Module {

	public MovementModule() {
		super(strings[0], new String[] {strings[1]}, Category.MOVEMENT, true, false);
	}
	private static final String[] strings;

 private static final String DecryptString(final String text) {
    final char[] charArray = text.toCharArray();
    for (int i = 0; i < charArray.length; i++) {
       switch (i % 5) {
       case 0:
        charArray[i] = (char) (charArray[i] ^ 0x1a);
        break;
       case 1:
        charArray[i] = (char) (charArray[i] ^ 0x2a);
        break;
       case 2:
        charArray[i] = (char) (charArray[i] ^ 0x75);
        break;
       case 3:
        charArray[i] = (char) (charArray[i] ^ 0x2e);
        break;
       default:
        charArray[i] = (char) (charArray[i] ^ 0x1);
        break;
       }
    }
    return new String(charArray).intern();
 }

 static {
    strings = new String[] { DecryptString(""), DecryptString("") };
 }
}
