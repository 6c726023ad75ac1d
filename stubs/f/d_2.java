// AppCompatActivity under its minified name: x is getSupportFragmentManager; it is a lifecycle
// owner (v_2) and view-model store owner (u0_2) under their minified names too.
package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.v_2;

public abstract class d_2 extends AppCompatActivity implements u0_2, v_2 {
    public FragmentManager x() {
        return getSupportFragmentManager();
    }
}
