// Epoxy's EpoxyModel under its minified name; b_2 is its SpanSizeOverrideCallback, whose a is getSpanSize.
package com.airbnb.epoxy;

public abstract class u_2<T> extends EpoxyModel<T> {
    public interface b_2 extends EpoxyModel.SpanSizeOverrideCallback {
        int a(int totalSpanCount, int position, int itemCount);

        @Override
        default int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return a(totalSpanCount, position, itemCount);
        }
    }
}
