package brinevel.cereal.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as persistent. It just needs to be present within any given object
 * for Cereal to pick it up, but an instruction for how to read and write it to and
 * from the object can be provided with the {@link Persistent#getter} and
 * {@link Persistent#setter} attributes.
 *
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Persistent {

    /**
     * An attribute to use to get the value of the annotated field. The getter
     * must return a type that is assignable to the object it is annotating, and
     * the method must not take in any parameters.
     * @return The name of the method to use to get the value of the object
     */

    String getter() default "";

    /**
     * The method to use to set the value of the object. It must be present with
     * a void return type, and should take in a single argument.
     * @return The name of the method to use to set the value of the object
     */

    String setter() default "";
}
