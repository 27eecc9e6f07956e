package dortevex;

/**
 * The game's in-game overlay, under the name the watermark gives its type.
 */
public class IngameGui extends FontRenderer {
}
