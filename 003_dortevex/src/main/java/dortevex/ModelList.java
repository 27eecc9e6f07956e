package dortevex;

/**
 * The model definitions a model list names, in its order: the Holder that Renderer keeps for the player.
 */
public class ModelList extends Holder {
}
