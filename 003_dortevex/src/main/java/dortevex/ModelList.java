package dortevex;

import java.util.ArrayList;

/**
 * The model definitions a model list names, in its order.
 */
public class ModelList extends ArrayList<ModelDefinition> {
}
