package clicks;

import android.view.View;

import homebase.ImagePickAction;
import homebase.PermissionGrantedCallback;

import ixvelio.app.magiccut.screen.home.main.HomeActivity;

/** Kind 2 is the home screen's add-photo button: the media permission, then the image picker. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = (HomeActivity) owner;
        activity.permissionHelper.requestPermissions(new PermissionGrantedCallback(new ImagePickAction(activity)));
    }
}
