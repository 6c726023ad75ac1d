// OkHttp's internal Util under its minified name.
package wg;

import okhttp3.internal.Util;

public final class c_2 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;

    public static int q(char c) {
        return Util.decodeHexDigit(c);
    }
}
