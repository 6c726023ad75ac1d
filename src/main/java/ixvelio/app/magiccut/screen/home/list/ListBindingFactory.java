/*
 * Inflates the template list layout when invoked and builds a TemplateListBinding from it, after
 * checking that each required child exists. TemplateListActivity uses it as the initializer of its
 * lazy binding, so inflation happens on the first getBinding call.
 */
package ixvelio.app.magiccut.screen.home.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.internal.ads.ViewHelpers;

import databinding.TemplateListBinding;

import androidx.appcompat.app.AppCompatActivity;

import ixvelio.app.magiccut.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListBindingFactory extends Lambda implements Function0 {
    public final AppCompatActivity activity;

    public ListBindingFactory(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The layout is inflated with no parent and not attached; the activity later passes the
        // root to setContentView.
        View view = layoutInflater.inflate(R.layout.activity_template_list, null, false);
        // id is advanced before each lookup, so a failed check leaves it naming the first missing
        // view. For a layout lacking rvTemplates, the message below ends with that id's resource
        // name.
        int id = R.id.ibBack;
        ImageButton ibBackButton = (ImageButton) ViewHelpers.findChildViewById(id, view);
        if (ibBackButton != null) {
            id = R.id.rvTemplates;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewHelpers.findChildViewById(id, view);
            if (recyclerView != null) {
                id = R.id.title;
                TextView title = (TextView) ViewHelpers.findChildViewById(id, view);
                if (title != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewHelpers.findChildViewById(id, view);
                    // The toolbar only has to exist; it is not passed to the binding.
                    if (toolbar != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new TemplateListBinding((LinearLayout) view, ibBackButton, recyclerView, title);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
