package com.applovin.exoplayer2;

import com.airbnb.epoxy.EpoxyModel;

/** Span sizes for template lists; kind 5 is one image-template cell, one span wide. */
public final class f0_2 implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }
}
