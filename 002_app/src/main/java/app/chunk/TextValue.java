package app.chunk;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class TextValue extends AbstractToggle {
	
	private final String text;
}
