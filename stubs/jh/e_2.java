// okio.Buffer under its minified name; hands every call on to a real okio.Buffer.
package jh;

import okio.Buffer;

public final class e_2 {
    private final Buffer buffer = new Buffer();

    public e_2 q0(int b) {
        buffer.writeByte(b);
        return this;
    }

    public e_2 s0(long v) {
        buffer.writeHexadecimalUnsignedLong(v);
        return this;
    }

    public String a0() {
        return buffer.readUtf8();
    }
}
