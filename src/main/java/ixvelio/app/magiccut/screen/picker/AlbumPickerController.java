/*
 * An Epoxy controller that turns a list of albums into one clickable model each and reports the
 * clicked album to an optional listener. setAlbum only stores the list, and the models follow it
 * the next time buildModels runs.
 */
package ixvelio.app.magiccut.screen.picker;

import android.view.View;

import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.List;

import media.Album;

import models.AlbumItem;
import models.AlbumItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumPickerController extends EpoxyController {
    /**
     * Empty by default, so a build before setAlbum produces no models.
     */
    private List<Album> album = CollectionsKt.emptyList();
    private AlbumSelectionListener listener;

    public interface AlbumSelectionListener {
        void onAlbumSelected(Album album);
    }

    /**
     * Does nothing when no listener is set. Otherwise it passes the clicked model's album to the
     * listener.
     */
    public static final void onAlbumClick(AlbumPickerController this$0, AlbumItemModel model, AlbumItem.Holder holder, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AlbumSelectionListener albumSelectionListener = this$0.listener;
        if (albumSelectionListener != null) {
            Album album = model.album;
            Intrinsics.checkNotNullExpressionValue(album, "model.album()");
            albumSelectionListener.onAlbumSelected(album);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyController
    public void buildModels() {
        List<Album> list = this.album;
        for (Album item : list) {
            AlbumItemModel albumModel = new AlbumItemModel();
            // Each model's id comes from its album's id, which lets Epoxy match albums across
            // rebuilds.
            albumModel.id(item.id);
            // notifyMutation comes before each field write so that changes made after adding can
            // be detected.
            albumModel.notifyMutation();
            albumModel.album = item;
            com.applovin.exoplayer2.m.p clickListener = new com.applovin.exoplayer2.m.p(this);
            albumModel.notifyMutation();
            albumModel.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
            add(albumModel);
            // Runs after add, so the model's state is checked once it belongs to this controller.
            albumModel.validateAdd(this);
        }
    }

    public final List<Album> getAlbum() {
        return this.album;
    }

    public final AlbumSelectionListener getListener() {
        return this.listener;
    }

    public final void setAlbum(List<Album> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.album = list;
    }

    public final void setListener(AlbumSelectionListener albumSelectionListener) {
        this.listener = albumSelectionListener;
    }
}
