package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.functions.Function1;

import ixvelio.app.magiccut.R;

/** The app's click helper, view centre and feedback mail. */
public final class UiHelpers {
    /** Runs the action on each click of the view; what the action returns is not used. */
    public static void onClick(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(action::invoke);
    }

    /** The view's centre in its parent, with its translation. */
    public static PointF centerOf(View view) {
        return new PointF(view.getX() + view.getWidth() / 2f, view.getY() + view.getHeight() / 2f);
    }

    /** Opens a mail to the app's feedback address with the subject. */
    public static void sendFeedbackMail(Context context, String subject) {
        Uri address = Uri.parse("mailto:" + context.getString(R.string.feedback_email));
        context.startActivity(new Intent(Intent.ACTION_SENDTO, address).putExtra(Intent.EXTRA_SUBJECT, subject));
    }
}
