/*
 * Holds the home screen's views, which are passed once to the constructor and kept in public final
 * fields. These are the menu button, the logo text, the blank canvas and photo entries, the pro
 * badge, the service list and the add-photo button.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ixvelio.app.magiccut.screen.home.view.HomeEpoxyRecyclerView;

/** The views of activity_home that the home screen uses. */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final ImageButton menu;
    public final TextView imgLogo;
    public final LinearLayout blankCanvas;
    public final LinearLayout photo;
    public final ImageView proBadge;
    public final HomeEpoxyRecyclerView homeService;
    public final ExtendedFloatingActionButton addPhoto;

    /**
     * blankCanvas and photo are both LinearLayouts, so passing them in the wrong order still
     * compiles but swaps their views.
     */
    public HomeBinding(ConstraintLayout root, ImageButton menu, TextView imgLogo, LinearLayout blankCanvas,
                       LinearLayout photo, ImageView proBadge, HomeEpoxyRecyclerView homeService,
                       ExtendedFloatingActionButton addPhoto) {
        this.root = root;
        this.menu = menu;
        this.imgLogo = imgLogo;
        this.blankCanvas = blankCanvas;
        this.photo = photo;
        this.proBadge = proBadge;
        this.homeService = homeService;
        this.addPhoto = addPhoto;
    }
}
