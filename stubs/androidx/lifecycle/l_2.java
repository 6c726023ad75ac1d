// Lifecycle under its minified name: a view of an owner's Lifecycle handing every call on to it.
package androidx.lifecycle;

public final class l_2 extends Lifecycle {
    public final Lifecycle lifecycle;

    public l_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return lifecycle.getCurrentState();
    }
}
