/*
 * Forwards every image click in the picker grid to ImagePickerController.onImageClick, passing the
 * controller given at construction along with the model, holder, view and position that Epoxy
 * supplies.
 */
package com.applovin.exoplayer2.h;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.magiccut.screen.picker.ImagePickerController;

import models.ImageItem;
import models.ImageItemModel;

/** A photo click in the image picker's grid. */
public final class k0_2 implements OnModelClickListener<ImageItemModel, ImageItem.Holder> {
    public final ImagePickerController controller;

    public k0_2(ImagePickerController controller) {
        this.controller = controller;
    }

    /**
     * No kind is checked, so every click goes to the same handler.
     */
    @Override
    public final void onClick(ImageItemModel model, ImageItem.Holder holder, View view, int position) {
        ImagePickerController.onImageClick(controller, model, holder, view, position);
    }
}
