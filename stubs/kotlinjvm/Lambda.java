// Kotlin's Lambda base class under another package name.
package kotlinjvm;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
