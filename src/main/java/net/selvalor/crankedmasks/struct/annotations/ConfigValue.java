/*
 * Marks a mask field as read from YAML. Its key is path plus name, and an empty name means the
 * field's own name is used.
 */
package net.selvalor.crankedmasks.struct.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigValue {
    String path() default "mask.";
    String name() default "";
}
