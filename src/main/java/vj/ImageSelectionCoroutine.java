package vj;

import android.content.Intent;
import android.net.Uri;

import ag.DebugMetadata;
import ag.SuspendLambda;

import kotlin.jvm.functions.Function2;

import gj.BitmapHandler;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Hands the chosen image back to the caller as the picker's result, then closes the picker. The
 * body makes no suspending calls, so it finishes in a single invokeSuspend pass.
 */
@DebugMetadata(c = "ixvelio.app.magiccut.screen.picker.ImagePickerActivity$handleImageSelected$1", f = "ImagePickerActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageSelectionCoroutine extends SuspendLambda implements Function2 {
    public final ImagePickerActivity activity;
    public final Uri uri;

    public ImageSelectionCoroutine(ImagePickerActivity imagePickerActivity, Uri uri2, Continuation<? super ImageSelectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imagePickerActivity;
        this.uri = uri2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageSelectionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImageSelectionCoroutine(this.activity, this.uri, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ImagePickerActivity imagePickerActivity = this.activity;
        Uri uri2 = this.uri;
        // Sample images are first copied into a local file
        if (imagePickerActivity.isSampleImage) {
            PickerViewModel viewModel = imagePickerActivity.getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(uri2, "uri");
            BitmapHandler bitmapHandler = viewModel.bitmapHandler;
            bitmapHandler.getClass();
            File file = BitmapHandler.createCacheFile();
            // The copy goes into a newly created cache file. uri2 is then replaced by that file's
            // uri, so the caller receives the file rather than the sample's source uri.
            BitmapHandler.copyUriToFile(bitmapHandler, uri2, 5500, file);
            uri2 = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(uri2, "fromFile(this)");
        }
        int i = ImagePickerActivity.CLASS_INIT;
        Intent intent = new Intent();
        intent.setData(uri2);
        // The flag is sent with the data so the receiver knows whether the image was a sample.
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", imagePickerActivity.isSampleImage);
        Unit unit = Unit.INSTANCE;
        // -1 is Activity.RESULT_OK. The result must be set before finish() for the caller to
        // receive it.
        imagePickerActivity.setResult(-1, intent);
        imagePickerActivity.finish();
        return Unit.INSTANCE;
    }
}
