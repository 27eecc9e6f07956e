/*
 * Marks a one-parameter event handler; runtime retention lets EventBus find it, and value is its
 * priority.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.METHOD})
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface Subscribe {
    public byte value() default 2;
}
