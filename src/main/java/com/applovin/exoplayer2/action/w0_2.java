/*
 * Epoxy click listener that forwards a click on an empty-image model to
 * ImagePickerController.onEmptyImageClick, passing its stored owner as the controller.
 */
package com.applovin.exoplayer2.action;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.magiccut.screen.picker.ImagePickerController;

import models.EmptyImageItem;
import models.EmptyImageModel;

/** A model click for its owner; kind 2 is the image picker's empty tile. */
public final class w0_2 implements OnModelClickListener<EmptyImageModel, EmptyImageItem.Holder> {
    /**
     * owner is typed as Object and cast on every click, so anything other than an
     * ImagePickerController makes the click throw ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public w0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(EmptyImageModel model, EmptyImageItem.Holder holder, View view, int position) {
        ImagePickerController.onEmptyImageClick((ImagePickerController) owner, model, holder, view, position);
    }
}
