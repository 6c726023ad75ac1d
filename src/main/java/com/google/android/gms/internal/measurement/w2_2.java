package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ixvelio.app.magiccut.R;

/** The app's lazy values, click helper, view centre and feedback mail. */
public final class w2_2 {
    /** A lazy value; mode is the thread-safety mode's ordinal + 1 (1 synchronized, 3 none). */
    public static <T> LazyValue<T> e(int mode, Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer));
    }

    public static <T> LazyValue<T> f(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    /** Runs the action on each click of the view; what the action returns is not used. */
    public static void h(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(action::invoke);
    }

    /** The view's centre in its parent, with its translation. */
    public static PointF c(View view) {
        return new PointF(view.getX() + view.getWidth() / 2f, view.getY() + view.getHeight() / 2f);
    }

    /** Opens a mail to the app's feedback address with the subject. */
    public static void g(Context context, String subject) {
        Uri address = Uri.parse("mailto:" + context.getString(R.string.feedback_email));
        context.startActivity(new Intent(Intent.ACTION_SENDTO, address).putExtra(Intent.EXTRA_SUBJECT, subject));
    }

    public static final class LazyValue<T> implements Lazy<T> {
        private final kotlin.Lazy<T> lazy;

        LazyValue(kotlin.Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }
}
