/*
 * Passes a click on the camera tile in the picker grid to the image picker controller. The
 * listener holds the controller and forwards each click, with the model, holder, view and
 * position, to the static ImagePickerController.onCameraClick.
 */
package listeners;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.magiccut.screen.picker.ImagePickerController;

import models.CameraItem;
import models.CameraModel;

/** The camera tile's click in the image picker's grid. */
public final class CameraClickListener implements OnModelClickListener<CameraModel, CameraItem.Holder> {
    public final ImagePickerController controller;

    public CameraClickListener(ImagePickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(CameraModel model, CameraItem.Holder holder, View view, int position) {
        ImagePickerController.onCameraClick(controller, model, holder, view, position);
    }
}
