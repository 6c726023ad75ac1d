// Kotlin's Ref.ObjectRef under its minified name: c is the element.
package hg;

public final class x_2<T> {
    public T c;
}
