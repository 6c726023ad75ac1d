/*
 * Returns a selected image to the activity that launched the picker, as a coroutine body that
 * completes in one step. When the picker marks the choice as a sample image, the image is first
 * copied into a new cache file, and that file's uri is returned in place of the original. The
 * result intent also carries the sample flag under ARG_IS_SAMPLE_IMAGE, and then the picker
 * finishes.
 */
package vj;

import kotlin.ResultKt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ag.DebugMetadata;
import ag.SuspendLambda;

import kotlin.jvm.functions.Function2;

import gj.BitmapHandler;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ixvelio.app.magiccut.screen.picker.ImagePickerActivity$handleImageSelected$1", f = "ImagePickerActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageSelectionCoroutine extends SuspendLambda implements Function2 {
    public final ImagePickerActivity activity;
    public final Uri uri;

    public ImageSelectionCoroutine(ImagePickerActivity activity, Uri uri, Continuation<? super ImageSelectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageSelectionCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create copies the activity and uri into the new instance, so each run sees the values
        // given at construction.
        return (Continuation<Unit>) (Continuation) new ImageSelectionCoroutine(this.activity, this.uri, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered through result is rethrown before anything is copied.
        ResultKt.throwOnFailure(result);
        ImagePickerActivity activity = this.activity;
        Uri uri = this.uri;
        // Sample images are first copied into a local file
        if (activity.isSampleImage) {
            PickerViewModel viewModel = activity.getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(uri, "uri");
            BitmapHandler bitmapHandler = viewModel.bitmapHandler;
            // The getClass call throws when the view model has no bitmap handler, before the cache
            // file is created.
            bitmapHandler.getClass();
            File file = BitmapHandler.createCacheFile();
            // The copy goes into a newly created cache file. uri is then replaced by that file's
            // uri, so the caller receives the file rather than the sample's source uri.
            BitmapHandler.copyUriToFile(bitmapHandler, uri, 5500, file);
            uri = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
        }
        // For non-sample picks, the uri goes back unchanged. The sample flag is read again here,
        // so both branches report which kind of image was chosen.
        Intent intent = new Intent();
        intent.setData(uri);
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", activity.isSampleImage);
        // The result must be set before finish() for the caller to
        // receive it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
