// Stand-in for the Facebook SDK's FeatureManager (the Facebook SDK is not served here) under its
// minified name; a_2 is its Callback, told whether a feature is enabled.
package com.facebook.internal;

public final class e_2 {
    public interface a_2 {
        void d(boolean enabled);
    }
}
