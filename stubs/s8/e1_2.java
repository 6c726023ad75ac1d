// Stand-in for a Google Play services measurement internal (not available here): its shared list, empty
// because no measurement service runs here.
package s8;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 {
    public static final List<Object> a = new ArrayList<>();
}
