// Stand-in for Google Datatransport's WorkScheduler (Datatransport is not served here): b schedules an
// upload attempt of a transport context's events. No job service runs here, so the schedule is kept.
package scheduling;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import runtime.TransportContext;

public final class WorkScheduler {
    public final List<Pair<TransportContext, Integer>> scheduled = new CopyOnWriteArrayList<>();

    public void b(TransportContext context, int attempt) {
        scheduled.add(Pair.create(context, attempt));
    }
}
