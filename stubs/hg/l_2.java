// Kotlin's Lambda base class under its minified name.
package hg;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
