// Stand-in for Hilt's @EntryPoint marker (Hilt's code generation is not run here): the app's component
// implements each entry point by hand (app.di.ComponentImpl).
package dagger.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface EntryPoint {}
