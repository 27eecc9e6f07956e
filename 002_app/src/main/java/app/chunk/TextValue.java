/*
 * Toggleable holder of one text string fixed at construction.
 */
package app.chunk;

import lombok.Getter;

@Getter
public class TextValue extends AbstractToggle {
	
	private final String text;

	public TextValue(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}
}
