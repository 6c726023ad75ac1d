// Stand-in for Firebase In-App Messaging's ProtoStorageClient (In-App Messaging is not served here)
// under its minified name: the one message of a store, kept in memory where the library keeps its
// bytes in a file. a reads it back as the class its parser names; r0_2 writes it.
package zb;

public final class s0_2 {
    volatile Object message;

    public jf.i_2 a(Class<?> parser) {
        return new jf.i_2(() -> parser.isInstance(message) ? message : null);
    }
}
