// Kotlin's text functions (StringsKt) under their minified name.
package pg;

import kotlin.text.StringsKt;

public final class j_2 {
    public static boolean s(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean v(String text, int startIndex, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean w(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean q(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
