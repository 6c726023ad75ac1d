// Kotlin's String.toFloatOrNull under another name.
package text;

import kotlin.text.StringsKt;

public final class NumberUtils {
    public static Float toFloatOrNull(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
