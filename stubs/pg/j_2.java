// Kotlin's text functions (StringsKt) under their minified name.
package pg;

import kotlin.text.StringsKt;

public final class j_2 {
    public static boolean s(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
