package com.applovin.exoplayer2.m;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.magiccut.data.template.AspectRatio;
import ixvelio.app.magiccut.screen.editor.resize.ResizeActivity;
import ixvelio.app.magiccut.screen.picker.AlbumPickerController;

import models.AlbumItem;
import models.AlbumItemModel;

/** An album click in the image picker's album list, or the custom size the resize screen is given. */
public final class p implements OnModelClickListener<AlbumItemModel, AlbumItem.Holder>, FragmentResultListener {
    public final AlbumPickerController controller;
    public final ResizeActivity activity;

    public p(AlbumPickerController controller) {
        this.controller = controller;
        this.activity = null;
    }

    public p(ResizeActivity activity) {
        this.controller = null;
        this.activity = activity;
    }

    @Override
    public final void onClick(AlbumItemModel model, AlbumItem.Holder holder, View view, int position) {
        AlbumPickerController.onAlbumClick(controller, model, holder, view, position);
    }

    /** A custom size is no preset: the strip's selection clears and the screen takes the size. */
    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        activity.controller.setSelectedTemplate(null);
        activity.applyAspectRatio((AspectRatio) result.getParcelable("data"));
    }
}
