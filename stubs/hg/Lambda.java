// Kotlin's Lambda base class under another minified name.
package hg;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
