// Stand-in for Firebase In-App Messaging's DeveloperListenerManager (In-App Messaging is not served
// here) under its minified name: b holds the registered click listeners (a_2), a is the executor
// they are told on.
package zb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class l_2 {
    public final Map<Object, a_2> b = new ConcurrentHashMap<>();
    public final Executor a;

    public l_2(Executor executor) {
        this.a = executor;
    }

    public interface a_2 {
        void messageClicked(dc.i_2 message, dc.a_2 action);
    }
}
