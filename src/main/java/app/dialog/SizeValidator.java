package app.dialog;

import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SizeValidator extends Lambda implements Function1 {
    public static final SizeValidator INSTANCE = new SizeValidator();

    public SizeValidator() {
        super(1);
    }

    // Accepts only digit strings whose value lies between 100 and 4032
    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        boolean valid = false;
        // Empty and non-digit text such as "-5" or "12a" fails before parsing. 99 fails, 100 and
        // 4032 pass, and 4033 fails the < 4033 check, as does a number too long for an int.
        if (text.length() != 0 && TextUtils.isDigitsOnly(text)) {
            try {
                int size = Integer.parseInt(text);
                if (size >= 100 && size < 4033) {
                    valid = true;
                }
            } catch (NumberFormatException e) {
            }
        }
        return Boolean.valueOf(valid);
    }
}
