// Stand-in for protobuf-lite's GeneratedMessageLite (the In-App Messaging messages that use it are not
// served here) under its minified name. a_2 is its Builder: d the message being built, t
// copyOnWrite (the first change works on a copy, so a built message never changes) and r build.
package com.google.protobuf;

public abstract class w_2 {
    protected abstract w_2 copy();

    public static class a_2 {
        public w_2 d;
        private boolean built = true;

        public a_2(w_2 defaultInstance) {
            this.d = defaultInstance;
        }

        public void t() {
            if (built) {
                d = d.copy();
                built = false;
            }
        }

        public w_2 r() {
            built = true;
            return d;
        }
    }
}
