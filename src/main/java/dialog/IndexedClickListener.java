package dialog;

import android.content.Intent;
import android.view.View;

import ixvelio.app.magiccut.screen.developer.DeveloperActivity;
import ixvelio.app.magiccut.screen.home.main.HomeActivity;

/** Home's logo click (kind 1, the only kind the code uses): opens the developer screen. */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public IndexedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = (HomeActivity) owner;
        activity.startActivity(new Intent(activity, DeveloperActivity.class));
    }
}
