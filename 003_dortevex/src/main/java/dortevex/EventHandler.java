/*
 * Declares a runtime-retained annotation for methods that carries one Class value, which code can
 * read back through reflection.
 */
package dortevex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface EventHandler {
   Class value();
}
