// RxJava 2's Scheduler under its minified name: hands its work on to the real Scheduler it is built from.
package xe;

import io.reactivex.Scheduler;

public final class o_2 extends Scheduler {
    private final Scheduler real;

    public o_2(Scheduler real) {
        this.real = real;
    }

    @Override
    public Worker createWorker() {
        return real.createWorker();
    }
}
