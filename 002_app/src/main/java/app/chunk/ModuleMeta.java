package app.chunk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so reflection can read a module's name, description and aliases.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleMeta {
   String name();

   String description();

   String[] aliases() default {};
}
