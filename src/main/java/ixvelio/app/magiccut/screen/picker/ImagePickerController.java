/*
 * An Epoxy paging controller for the image picker grid. Each paged image becomes a clickable image
 * model and each null item a loading model. addModels then puts an album header in front, followed
 * by an empty-state tile when there are no paged models or a camera tile otherwise. Clicking an
 * image reports its uri to the required listener and logs an analytics event, while the
 * empty-state and camera tiles both ask for the camera. The selected album feeds the header, and a
 * null album falls back to an all-photos title.
 */
package ixvelio.app.magiccut.screen.picker;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.applovin.exoplayer2.a.r_2;
import com.applovin.exoplayer2.action.w0_2;
import com.applovin.exoplayer2.f0_2;
import com.applovin.exoplayer2.h.k0_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import listeners.CameraClickListener;

import media.Album;
import media.MediaImage;

import models.AlbumHeaderModel;
import models.CameraItem;
import models.CameraModel;
import models.EmptyImageItem;
import models.EmptyImageModel;
import models.ImageItem;
import models.ImageItemModel;
import models.LoadingModel;

import paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;

public final class ImagePickerController extends PagingDataEpoxyController<MediaImage> {
    private final Context context;
    private final ImagePickerListener listener;
    /**
     * The number of paged models in the last addModels call, not counting the header or the camera
     * or empty-state tile.
     */
    private int itemCount;
    /**
     * Null means no album is selected, and the header then shows the all-photos title with an
     * empty count.
     */
    private Album album;
    private static final int FULL_ROW_SPAN_COUNT = 3;
    public static final Companion Companion = new Companion();

    public interface ImagePickerListener {
        void onCameraRequested();

        void onImageSelected(Uri imageUri);
    }

    public static final class Companion {
    }

    public ImagePickerController(Context context, ImagePickerListener imagePickerListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imagePickerListener, "listener");
        this.context = context;
        this.listener = imagePickerListener;
    }

    /**
     * Always returns 3 whatever the arguments, as spanSize below does too.
     */
    public static final int fullRowSpanSize(int totalSpanCount, int position, int itemCount) {
        return FULL_ROW_SPAN_COUNT;
    }

    public static final int spanSize(int totalSpanCount, int position, int itemCount) {
        return FULL_ROW_SPAN_COUNT;
    }

    /**
     * The empty-state tile asks the listener for the camera, the same as the camera tile does.
     */
    public static void onEmptyImageClick(ImagePickerController this$0, EmptyImageModel model, EmptyImageItem.Holder holder, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onCameraRequested();
    }

    public static void onCameraClick(ImagePickerController this$0, CameraModel model, CameraItem.Holder holder, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onCameraRequested();
    }

    /**
     * Forwards the image uri first, then logs IMAGE_PICKER_CLICK_IMAGE with an empty bundle.
     */
    public static void onImageClick(ImagePickerController this$0, ImageItemModel model, ImageItem.Holder holder, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImagePickerListener imagePickerListener = this$0.listener;
        Uri imageUri = model.imageUri;
        Intrinsics.checkNotNullExpressionValue(imageUri, "model.imageUri()");
        imagePickerListener.onImageSelected(imageUri);
        Bundle bundle = new Bundle();
        AnalyticsTracker.getInstance().client.logEvent(null, "IMAGE_PICKER_CLICK_IMAGE", bundle, false);
    }

    @Override // com.airbnb.epoxy.paging3.PagingDataEpoxyController
    public void addModels(List<? extends EpoxyModel<?>> models) {
        Intrinsics.checkNotNullParameter(models, "models");
        // Counted before the header and tile are added, so it covers only image and loading
        // models.
        this.itemCount = models.size();
        ArrayList allModels = new ArrayList();
        AlbumHeaderModel headerModel = new AlbumHeaderModel();
        // A fixed id keeps the header matched to one model across rebuilds.
        headerModel.id("SELECTED_ALBUM_IMAGE_ID");
        String count = "";
        Album selectedAlbum = this.album;
        String title = selectedAlbum != null ? selectedAlbum.name : null;
        if (title == null) {
            title = this.context.getString(R.string.image_picker_section_all_photos);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…icker_section_all_photos)");
        }
        headerModel.notifyMutation();
        headerModel.title = title;
        headerModel.notifyMutation();
        headerModel.selectedPosition = -1;
        Album countedAlbum = this.album;
        if (countedAlbum != null) {
            // The count is the album's image count as text, so 42 becomes "42". With no album it
            // stays empty.
            count = Integer.valueOf(countedAlbum.imageCount).toString();
        }
        headerModel.notifyMutation();
        headerModel.count = count;
        headerModel.spanSizeCallback = new r_2();
        allModels.add(headerModel);
        // An empty page gets an empty-state tile with its own span callback, and any other page
        // gets a camera tile ahead of the images.
        if (models.isEmpty()) {
            EmptyImageModel emptyModel = new EmptyImageModel();
            emptyModel.id("EmptyImageEpoxyModel");
            emptyModel.spanSizeCallback = new f0_2(6);
            w0_2 emptyClickListener = new w0_2(this, 2);
            emptyModel.notifyMutation();
            emptyModel.clickListener = new WrappedEpoxyModelClickListener<>(emptyClickListener);
            allModels.add(emptyModel);
        } else {
            CameraModel cameraModel = new CameraModel();
            cameraModel.id("CameraModelView");
            CameraClickListener cameraClickListener = new CameraClickListener(this);
            cameraModel.notifyMutation();
            cameraModel.clickListener = new WrappedEpoxyModelClickListener<>(cameraClickListener);
            allModels.add(cameraModel);
        }
        allModels.addAll(models);
        // Going through a LinkedHashSet drops any model equal to an earlier one and keeps
        // first-seen order before the list goes to the base class.
        super.addModels(CollectionsKt.toList(new LinkedHashSet(allModels)));
    }

    @Override // com.airbnb.epoxy.paging3.PagingDataEpoxyController
    public EpoxyModel<?> buildItemModel(int currentPosition, MediaImage item) {
        EpoxyModel<?> model;
        long hashCode;
        // A null item becomes a loading model with one fixed id.
        if (item != null) {
            ImageItemModel imageModel = new ImageItemModel();
            imageModel.notifyMutation();
            imageModel.imageUri = item.uri;
            // A null image id hashes as 0, and the mixing below leaves 0 as 0.
            if (item.id == null) {
                hashCode = 0;
            } else {
                hashCode = (long) item.id.hashCode();
            }
            // Spreads the image id's hash over a 64-bit model id.
            long mixed = hashCode ^ (hashCode << 21);
            // For a hash of 1, the line above gives 1 ^ (1 << 21) = 2097153. This shift by 35
            // changes nothing, and the xor with mixed << 4 on the next line yields the id
            // 35651601.
            mixed = mixed ^ (mixed >>> 35);
            imageModel.id(mixed ^ (mixed << 4));
            k0_2 imageClickListener = new k0_2(this);
            imageModel.notifyMutation();
            imageModel.clickListener = new WrappedEpoxyModelClickListener<>(imageClickListener);
            model = imageModel;
        } else {
            LoadingModel loadingModel = new LoadingModel();
            loadingModel.id("LoadingEpoxyModel");
            model = loadingModel;
        }
        return model;
    }

    public final Album getAlbum() {
        return this.album;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final void setAlbum(Album album) {
        this.album = album;
    }

    @Override // com.airbnb.epoxy.paging3.PagingDataEpoxyController
    public Object submitData(PagingData<MediaImage> pagingData, Continuation<? super Unit> continuation) {
        // Returns the base call's result only when it suspended, and Unit otherwise.
        Object submitData = super.submitData(pagingData, continuation);
        return submitData == CoroutineSingletons.COROUTINE_SUSPENDED ? submitData : Unit.INSTANCE;
    }
}
