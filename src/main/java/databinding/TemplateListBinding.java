/*
 * Holds the views of the category screen's layout. They are set once through the constructor and
 * read directly as final fields.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;

/** The views of activity_template_list that the category screen uses. */
public final class TemplateListBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final EpoxyRecyclerView recyclerView;
    public final TextView title;

    /**
     * Stores the references as given, with no null checks, so callers must pass views found in the
     * layout.
     */
    public TemplateListBinding(LinearLayout root, ImageButton backButton, EpoxyRecyclerView recyclerView, TextView title) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
