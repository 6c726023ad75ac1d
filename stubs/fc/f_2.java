// Stand-in for Firebase Installations (not served here) under its minified name: getId is the
// installation's id, a its auth token, each made once when the installation is.
package fc;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class f_2 {
    private final String id = UUID.randomUUID().toString();
    private final String token = UUID.randomUUID().toString();

    public Task<String> getId() {
        return Tasks.forResult(id);
    }

    public Task<String> a() {
        return Tasks.forResult(token);
    }
}
