package com.facebook.appevents;

import com.airbnb.epoxy.EpoxyModel;

/** Span sizes for template lists; kind 5 is one template cell of the two-column grid, one span wide. */
public final class p implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;

    public p(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }
}
