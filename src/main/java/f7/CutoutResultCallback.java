/*
 * Receives the result of a background-removal screen and opens the cut-out in the editor through
 * the home activity. It takes the activity's pending template, reads the returned image's pixel
 * size, and appends the image as one more concept. The concept goes on the pending template, or on
 * a new white template shaped like the image.
 */
package f7;

import android.net.Uri;
import android.util.Size;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import gj.BitmapHandler;

import ixvelio.app.magiccut.data.template.AspectRatio;
import ixvelio.app.magiccut.data.template.Center;
import ixvelio.app.magiccut.data.template.Concept;
import ixvelio.app.magiccut.data.template.Image;
import ixvelio.app.magiccut.data.template.Position;
import ixvelio.app.magiccut.data.template.Template;
import ixvelio.app.magiccut.screen.home.main.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import results.OkResult;

import templatedata.LayerData;

/**
 * The result of background removal for its owner; kind 3 is the home screen, which opens the
 * cut-out in the editor: on the template that asked for it, else on a white canvas of its size.
 */
public final class CutoutResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public CutoutResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        HomeActivity activity = (HomeActivity) owner;
        // The pending template is taken and cleared before the result is checked, so a cancelled
        // or unreadable result also drops it.
        Template pending = activity.pendingTemplate;
        activity.pendingTemplate = null;
        Uri cutout = OkResult.okUri(result);
        Size size = cutout != null ? new BitmapHandler().getBitmapSize(cutout) : null;
        // A missing uri and an image whose header can't be read both end here, with no editor
        // opened.
        if (size == null) {
            return;
        }
        // Example: a 1200x800 cut-out with nothing pending gets an aspect ratio of 1200 by 800 on
        // a white background.
        Template base = pending != null ? pending : new Template("empty_template", new AspectRatio(size.getWidth(), size.getHeight()), new LayerData(null, "#ffffff"));
        List<Concept> concepts = new ArrayList<>(base.getConcepts());
        concepts.add(new Concept(new Image(cutout.toString(), size.getWidth(), size.getHeight()), null, new Position(0f, 1f, new Center(0.5f, 0.5f))));
        // Every field of the base is copied as it is; only the concept list, now with the cut-out
        // at its end, is replaced.
        activity.openTemplate(new Template(base.getId(), base.getAspectRatio(), base.getBackground(), base.getShouldPickImage(), base.getTitle(), base.getTitleIdName(), base.getProIcon(), base.getThumbnail(), concepts));
    }
}
