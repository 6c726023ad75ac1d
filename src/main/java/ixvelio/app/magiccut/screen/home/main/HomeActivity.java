/*
 * Runs the home screen. It creates its view model and binding lazily, wires the photo, blank
 * canvas, add-photo and logo clicks, and fills the service list. It also hands views and a tracker
 * to the HomeFragment base through overrides. A shared stream or a uri query parameter arriving in
 * onCreate or onNewIntent leads to RemovingBackgroundActivity. That launch, image picks and image
 * templates all wait on PermissionHelper.requestPermissions with a callback wrapping the follow-up
 * action. Results return through the two launchers registered as fields.
 */
package ixvelio.app.magiccut.screen.home.main;

import analytics.AnalyticsTracker;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import androidx.core.content.ContextCompat;
import clicks.ActionClickListener;

import com.google.android.gms.internal.ads.Booleans;
import com.google.android.gms.internal.ads.PermissionRequester;
import com.google.android.gms.internal.ads.ScreenHelpers;
import com.google.android.gms.internal.measurement.UiHelpers;
import com.leeapk.msg.ads;

import core.AppConfigs;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.HomeBinding;

import dialog.IndexedClickListener;

import homebase.HomeFragment;
import homebase.HomeViewModel;
import homebase.ImagePickAction;
import homebase.PermissionGrantedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import vj.PermissionHelper;

import ixvelio.app.magiccut.IxveLioApplication;
import ixvelio.app.magiccut.data.template.AspectRatio;
import ixvelio.app.magiccut.data.template.Template;
import ixvelio.app.magiccut.screen.home.view.HomeEpoxyController;
import ixvelio.app.magiccut.screen.home.view.HomeEpoxyRecyclerView;
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;
import ixvelio.app.magiccut.screen.removebg.dialog.RemovingBackgroundActivity;

import templatedata.LayerData;

import tracking.ScreenTracker;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.dialog2.BaseCallHandler;

public final class HomeActivity extends HomeFragment {

    /**
     * SYNCHRONIZED makes the first access create the view model only once, even when several
     * threads call it; ViewModelLazy does the creation.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelLazy(this));

    public final ScreenTracker tracker = ScreenHelpers.homeTracker;

    /**
     * NONE does no locking; the binding is read from lifecycle methods and click handlers on the
     * main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeBindingFactory(this));

    /**
     * Both launchers are registered in field initializers, during construction, because AndroidX
     * requires registerForActivityResult to be called before the activity reaches STARTED.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new com.applovin.exoplayer2.e.b.c_2(this));

    public final androidx.activity.result.ActivityResultLauncher<Intent> removeBackgroundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new f7.CutoutResultCallback(this, 3));

    public final PermissionRequester permissionRequester = new PermissionRequester(this);

    public final PermissionHelper permissionHelper = new PermissionHelper(this);

    /**
     * Set by onTemplateChosen for templates that need an image, before permissions are requested.
     */
    public Template pendingTemplate;

    /**
     * Holds the last URI taken from a uri query parameter; handleIntent skips a link that repeats
     * it.
     */
    public Uri lastUri;

    @Override
    public final BaseCallHandler getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onTemplateChosen(Template item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Boolean shouldPickImage = item.getShouldPickImage();

        PermissionHelper permission = this.permissionHelper;
        // A template whose shouldPickImage passes Booleans.isTrue is stored and waits on the
        // permission callback, which wraps an image pick. Every other template goes straight to
        // the base class handling.
        if (Booleans.isTrue(shouldPickImage)) {
            pendingTemplate = item;
            ImagePickAction imagePick = new ImagePickAction(this);
            permission.requestPermissions(new PermissionGrantedCallback(imagePick));
        } else {
            super.onTemplateChosen(item);
        }
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        this.getBinding().addPhoto.setOnClickListener(new ActionClickListener(this, 2));
        LinearLayout homePhoto = getBinding().photo;
        Intrinsics.checkNotNullExpressionValue(homePhoto, "binding.ivPhoto");
        UiHelpers.onClick(homePhoto, new PhotoClickListener());

        LinearLayout blankCanvas = getBinding().blankCanvas;
        Intrinsics.checkNotNullExpressionValue(blankCanvas, "binding.ivBlankCanvas");
        UiHelpers.onClick(blankCanvas, new BlankCanvasClickListener());

        // The service list is filled from AppConfigs.getItems() on each setupViews call.
        HomeEpoxyController homeServiceEpoxyController = this.getBinding().homeService.getHomeServiceEpoxyController();
        AppConfigs.Companion.getClass();
        homeServiceEpoxyController.setItems(AppConfigs.getItems());

    }

    public final HomeBinding getBinding() {
        return (HomeBinding) this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly without calling super.onBackPressed, so back closes the home screen.
        this.finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ads.ShowMyMsg(this);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        View imgLogo = getBinding().imgLogo;
        imgLogo.setOnClickListener(new IndexedClickListener(this,1));

        // The launch intent goes through the same handleIntent that onNewIntent uses for later
        // intents.
        handleIntent(this.getIntent());

        // Ask for the notification permission on Android 13+ when it is not granted yet
        if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission((ComponentActivity) this.permissionRequester.activity, "android.permission.POST_NOTIFICATIONS") != 0) {

            // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is held. Any
            // other value triggers the request through the launcher owned by permissionRequester.
            this.permissionRequester.launcher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public final void onDestroy() {
        SharedPreferences preferences = IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
        // apply writes asynchronously, so destruction is not blocked. The first_launch flag in the
        // snap_edit preferences is cleared on every destroy.
        preferences.edit().putBoolean("first_launch", false).apply();

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        // A null intent passes null to Booleans.isTrue. The KEY_SHOULD_PICK_IMAGE extra defaults
        // to false, and the picker launches only when the call returns true.
        if (Booleans.isTrue(intent != null ? Boolean.valueOf(intent.getBooleanExtra("KEY_SHOULD_PICK_IMAGE", false)) : null)) {

            intent = new Intent(this, ImagePickerActivity.class);
            this.imagePickerLauncher.launch(intent);

        }

    }

    @Override
    public final ImageButton getMenuButton() {
        ImageButton menu = getBinding().menu;
        Intrinsics.checkNotNullExpressionValue(menu, "binding.ibMenu");
        return menu;
    }

    @Override
    public final ImageView getProBadge() {
        ImageView imgView = getBinding().proBadge;
        Intrinsics.checkNotNullExpressionValue(imgView, "binding.ivProBadgeSetting");
        return imgView;
    }

    @Override
    public final HomeEpoxyRecyclerView getServiceView() {
        HomeEpoxyRecyclerView rcvHomeService = getBinding().homeService;
        Intrinsics.checkNotNullExpressionValue(rcvHomeService, "binding.rcvHomeService");
        return rcvHomeService;
    }

    @Override
    public final ScreenTracker getTracker() {
        return tracker;
    }

    // Opens the background remover for an image shared in the intent or passed as the "uri" query parameter
    public final void handleIntent(Intent intent) {
        Uri streamUri = null;

        if (intent != null) {
            try {
                // Unparcelling or the cast can throw, for example when the extra is not a Uri. Any
                // exception is logged and treated as no stream.
                Bundle bundle = intent.getExtras();

                if (bundle != null) {
                    streamUri = (Uri) bundle.getParcelable("android.intent.extra.STREAM");
                }

            } catch (Exception e) {

                Timber.e(e);
                streamUri = null;
            }

            if (streamUri != null) {
                // Removing the consumed extra means a later handleIntent call on this same Intent
                // object finds no stream.
                intent.removeExtra("android.intent.extra.STREAM");
            }
        }

        // Only this fallback path consults lastUri. For an intent whose data is ...?uri=X, X
        // becomes the URI; a second intent carrying the same X returns early, while a stream URI
        // skips the check.
        if (streamUri == null) {
            Uri data = intent != null ? intent.getData() : null;
            if (data != null) {
                String uriParam = data.getQueryParameter("uri");
                if (uriParam != null) {
                    Uri uri = Uri.parse(uriParam);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    streamUri = uri;
                }
            }

            if (streamUri == null) {
                return;
            }

            if (Intrinsics.areEqual(this.lastUri, streamUri)) {
                return;
            }

            this.lastUri = streamUri;
        }

        // Both paths meet here. The URI is captured in RemoveBackgroundAction and handed to
        // PermissionHelper inside PermissionGrantedCallback instead of being launched directly.
        RemoveBackgroundAction activityCallback = new RemoveBackgroundAction(streamUri);
        this.permissionHelper.requestPermissions(new PermissionGrantedCallback(activityCallback));
    }

    /**
     * Click handler for the photo entry. It logs HOMEPAGE_CLICK_PHOTO_LIBRARY, then requests
     * permissions with a callback wrapping an image pick for this activity.
     */
    private final class PhotoClickListener extends Lambda implements Function1 {
        PhotoClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            HomeActivity activity = HomeActivity.this;
            Bundle bundle = new Bundle();
            AnalyticsTracker.getInstance().client.logEvent(null, "HOMEPAGE_CLICK_PHOTO_LIBRARY", bundle, false);
            ImagePickAction imagePick = new ImagePickAction(activity);
            activity.permissionHelper.requestPermissions(new PermissionGrantedCallback(imagePick));
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the blank canvas. It builds an empty_template with aspect ratio 1920 by
     * 2560, which is 3:4, and a layer data whose second value is the white color #ffffff. It then
     * opens that template through openTemplate and logs the click.
     */
    private final class BlankCanvasClickListener extends Lambda implements Function1 {
        BlankCanvasClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            Template template = new Template("empty_template", new AspectRatio(1920, 2560), new LayerData(null, "#ffffff"));
            openTemplate(template);
            Bundle bundle = new Bundle();
            AnalyticsTracker.getInstance().client.logEvent(null, "HOMEPAGE_CLICK_BLANK_CANVAS", bundle, false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds one URI. invoke starts RemovingBackgroundActivity with that URI as the intent data
     * through removeBackgroundLauncher, so the result returns to the callback registered for that
     * launcher.
     */
    private final class RemoveBackgroundAction extends Lambda implements Function0 {
        private final Uri streamUri;

        RemoveBackgroundAction(Uri streamUri) {
            super(0);
            this.streamUri = streamUri;
        }

        @Override
        public final Object invoke() {
            Intent intent = new Intent(HomeActivity.this, RemovingBackgroundActivity.class);
            intent.setData(streamUri);
            removeBackgroundLauncher.launch(intent);
            return Unit.INSTANCE;
        }
    }

}
