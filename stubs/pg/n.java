// Kotlin's text functions (StringsKt, Strings.kt) under their minified name.
package pg;

import kotlin.text.StringsKt;

public final class n {
    public static boolean z(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    // indexOf with Kotlin's default-argument mask: bit 2 = default startIndex, bit 4 = default ignoreCase.
    public static int E(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
