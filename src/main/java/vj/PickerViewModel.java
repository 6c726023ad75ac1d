package vj;

import android.content.Context;

import fj.ApiCall;

import gj.BitmapHandler;
import gj.ImageRepository;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import ixvelio.app.magiccut.repository.SubscriptionRepository;

import app.dialog2.BaseCallHandler;

/**
 * Keeps its own references to the same repository, bitmap handler and call objects it passes to
 * BaseCallHandler. tempFile is not set here and starts null.
 */
public final class PickerViewModel extends BaseCallHandler {
    public final ApiCall apiCall;
    public final BitmapHandler bitmapHandler;
    public final ImageRepository imageRepository;
    public final SubscriptionRepository subscriptionRepository;
    public File tempFile;

    public PickerViewModel(ImageRepository imageRepository2, SubscriptionRepository subscriptionRepository2, BitmapHandler bitmapHandler2, Context context, ApiCall apiCall2) {
        super(context, apiCall2, bitmapHandler2, subscriptionRepository2);
        // These checks run only after super() has already received the same arguments.
        Intrinsics.checkNotNullParameter(imageRepository2, "imageRepository");
        Intrinsics.checkNotNullParameter(subscriptionRepository2, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(bitmapHandler2, "bitmapHandler");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiCall2, "call");
        this.imageRepository = imageRepository2;
        this.subscriptionRepository = subscriptionRepository2;
        this.bitmapHandler = bitmapHandler2;
        this.apiCall = apiCall2;
    }

    @Override
    public final SubscriptionRepository getSubscriptionRepository() {
        return this.subscriptionRepository;
    }
}
