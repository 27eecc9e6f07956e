package dortevex;

class DeferredText {
	private String text;
	final Group owner;
	private static int[] numbers;
	static {
		initNumbers();
	}
	
	private DeferredText(Group owner, String text) {
		this.owner = owner;
		this.text = text;
	}
	
	private String getText(Object[] args) {
		return this.text;
	}
	
	// args[0] is the DeferredText instance
	static String textOf(Object[] args) {
		DeferredText self = (DeferredText) args[numbers[0]];
		return self.getText(new Object[numbers[0]]);
	}
	
	DeferredText(Group owner, String text, XGroup marker) {
		this(owner, text);
	}
	
	private static void initNumbers() {
		numbers = new int[1];
		numbers[0] = ' ' << '\u0003' & ~(' ' << '\u0003');
	}
}
