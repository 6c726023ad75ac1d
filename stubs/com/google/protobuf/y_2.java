// Stand-in for protobuf-lite's Internal (the In-App Messaging messages that use it are not served
// here) under its minified name; d_2 is its ProtobufList, a message's repeated field.
package com.google.protobuf;

import java.util.List;

public final class y_2 {
    public interface d_2<E> extends List<E> {
    }
}
