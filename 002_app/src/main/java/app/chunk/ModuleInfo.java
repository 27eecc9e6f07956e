package app.chunk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A module's name, description and ClickGUI category, read by {@link Module}'s constructor. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleInfo {
    String name();

    String description() default "";

    Category category();
}
