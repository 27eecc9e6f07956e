/*
 * Annotation kept at runtime, so reflection can read label, description and priority.
 */
package app.chunk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface VideoTag {
    String label();
    String description();
    Category priority();
}
