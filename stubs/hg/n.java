// Kotlin's MutablePropertyReference1Impl under its minified name (a property reference with no flags).
package hg;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class n extends MutablePropertyReference1Impl implements ng.f_2 {
    public n(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
