/*
 * Holds the image picker's dependencies: the image repository read by album sources, the bitmap
 * handler used to copy sample images, the subscription repository and the API call object. The
 * context, call, handler and subscription repository are also passed to the base call handler.
 */
package vj;

import android.content.Context;

import fj.ApiCall;

import gj.BitmapHandler;
import gj.ImageRepository;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import ixvelio.app.magiccut.repository.SubscriptionRepository;

import app.dialog2.BaseCallHandler;

public final class PickerViewModel extends BaseCallHandler {
    public final ApiCall apiCall;
    public final BitmapHandler bitmapHandler;
    public final ImageRepository imageRepository;
    public final SubscriptionRepository subscriptionRepository;
    /**
     * tempFile starts null and is not set in this class.
     */
    public File tempFile;

    public PickerViewModel(ImageRepository imageRepository, SubscriptionRepository subscriptionRepository, BitmapHandler bitmapHandler, Context context, ApiCall apiCall) {
        super(context, apiCall, bitmapHandler, subscriptionRepository);
        // These null checks run after the base constructor, so a null argument throws only once
        // the base has already received it.
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(bitmapHandler, "bitmapHandler");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiCall, "call");
        this.imageRepository = imageRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.bitmapHandler = bitmapHandler;
        this.apiCall = apiCall;
    }

    @Override
    public final SubscriptionRepository getSubscriptionRepository() {
        return this.subscriptionRepository;
    }
}
