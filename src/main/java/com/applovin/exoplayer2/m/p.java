package com.applovin.exoplayer2.m;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.magiccut.screen.picker.AlbumPickerController;

import models.AlbumItem;
import models.AlbumItemModel;

/** An album click in the image picker's album list. */
public final class p implements OnModelClickListener<AlbumItemModel, AlbumItem.Holder> {
    public final AlbumPickerController controller;

    public p(AlbumPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(AlbumItemModel model, AlbumItem.Holder holder, View view, int position) {
        AlbumPickerController.onAlbumClick(controller, model, holder, view, position);
    }
}
