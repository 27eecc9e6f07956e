/*
 * Annotation for types that holds an array of strings, kept at run time so reflection can read it.
 */
package dortevex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleAliases {
  String[] value();
}
