package brinevel.cereal.deserialization;

import net.minecraft.class_2520;

/**
 * Deserializes the state of an object from a tag. Intended
 * to be used on classes you have access to within your project.
 */

public interface LoadableState {

    /**
     * Loads the state of the object from a tag. The associated tag
     * must be of type {@link class_2520}, but the most common values
     * are {@link net.minecraft.class_2487} and {@link net.minecraft.class_2499}.
     * @param tag The tag to load the state from
     */

    void loadStateFromTag(class_2520 tag);
}
