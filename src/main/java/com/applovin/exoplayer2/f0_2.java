package com.applovin.exoplayer2;

import com.airbnb.epoxy.EpoxyModel;

import ixvelio.app.magiccut.screen.picker.ImagePickerController;

/**
 * Span sizes for Epoxy lists; kind 5 is one image-template cell, one span wide, and kind 6 the
 * image picker's empty tile.
 */
public final class f0_2 implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return kind == 6 ? ImagePickerController.spanSize(totalSpanCount, position, itemCount) : 1;
    }
}
