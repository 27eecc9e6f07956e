package renronor;

public class TextElement extends BaseElement {

	/**
	 * The field is package-private, so code in renronor can change the text without setText.
	 */
	String text;
	
	public TextElement(String text){
		super();
		this.text = text;
	}
	
	public String getText(){
		return text;
	}
	
	public void setText(String text){
		this.text = text;
	}
}
