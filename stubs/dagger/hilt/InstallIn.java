// Stand-in for Hilt's @InstallIn marker (Hilt's code generation is not run here).
package dagger.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface InstallIn {
    Class<?>[] value();
}
