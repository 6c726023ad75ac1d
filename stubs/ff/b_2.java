// RxJava 2's FuseToFlowable under its minified name: d is fuseToFlowable.
package ff;

public interface b_2 {
    xe.d_2 d();
}
