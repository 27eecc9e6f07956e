package dortevex;

/**
 * The model that the parts of a model file belong to.
 */
public class CustomModel extends net.minecraft.client.e1 {
}
