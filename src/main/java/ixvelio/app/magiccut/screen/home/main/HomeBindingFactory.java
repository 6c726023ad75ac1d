/*
 * Inflates the home screen layout when invoked and turns it into a HomeBinding, after checking
 * that eight required children exist. HomeActivity uses it as the initializer of its lazy binding,
 * so the layout is inflated on the first getBinding call. A missing child causes a
 * NullPointerException that names the first absent view.
 */
package ixvelio.app.magiccut.screen.home.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import databinding.HomeBinding;

import androidx.appcompat.app.AppCompatActivity;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.home.view.HomeEpoxyRecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeBindingFactory extends Lambda implements Function0 {
    public final AppCompatActivity activity;

    public HomeBindingFactory(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // No parent and no attach here; HomeActivity later passes the root to setContentView
        // itself.
        View view = layoutInflater.inflate(R.layout.activity_home, null, false);
        // id is reassigned before every lookup and the checks nest, so control leaves the ifs at
        // the first null with id still set to that view. For example, if iv_photo were missing,
        // the lookups for ibMenu, imgLogo and iv_blank_canvas succeed, id holds R.id.iv_photo, and
        // the message ends with its resource name, such as ":id/iv_photo".
        int id = R.id.ibMenu;
        ImageButton menu = (ImageButton)ViewHelpers.findChildViewById(id, view);
        if (menu != null) {
            id = R.id.imgLogo;
            // The view under imgLogo must be a TextView; this cast fails if the layout changes its
            // type.
            TextView imgLogo = (TextView)ViewHelpers.findChildViewById(id, view);
            if (imgLogo != null) {
                id = R.id.iv_blank_canvas;
                LinearLayout blankCanvas = (LinearLayout)ViewHelpers.findChildViewById(id, view);
                if (blankCanvas != null) {
                    id = R.id.iv_photo;
                    LinearLayout ivPhoto = (LinearLayout)ViewHelpers.findChildViewById(id, view);
                    if (ivPhoto != null) {
                        id = R.id.ivProBadgeSetting;
                        ImageView ivProBadgeSetting = (ImageView)ViewHelpers.findChildViewById(id, view);
                        if (ivProBadgeSetting != null) {
                            id = R.id.no_image_container;
                            // no_image_container only has to exist; it is not among the views
                            // passed to HomeBinding.
                            LinearLayout noImageContainer = (LinearLayout)ViewHelpers.findChildViewById(id, view);
                            if (noImageContainer != null) {
                                id = R.id.rcv_home_service;
                                HomeEpoxyRecyclerView rcvHomeService = (HomeEpoxyRecyclerView)ViewHelpers.findChildViewById(id, view);
                                if (rcvHomeService != null) {
                                    id = R.id.vAddPhoto;
                                    ExtendedFloatingActionButton vAddPhoto = (ExtendedFloatingActionButton)ViewHelpers.findChildViewById(id, view);
                                    if (vAddPhoto != null) {
                                        // The layout root must be a ConstraintLayout for this cast
                                        // to succeed.
                                        return new HomeBinding((ConstraintLayout) view, menu, imgLogo, blankCanvas, ivPhoto, ivProBadgeSetting, rcvHomeService, vAddPhoto);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
