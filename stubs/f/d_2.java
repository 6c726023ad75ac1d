// AppCompatActivity under its minified name.
package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.u0_2;

public abstract class d_2 extends AppCompatActivity implements u0_2 {
}
