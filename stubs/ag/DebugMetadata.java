// Kotlin's coroutine DebugMetadata annotation (internal in Kotlin) with its own member names: c class, f file, l lines, m method.
package ag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
