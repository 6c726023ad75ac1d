/*
 * Builds a new album image source on each invoke, with a fetcher that reads the given album
 * through the view model's image repository.
 */
package vj;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import gj.AlbumImageFetcher;
import gj.ImageRepository;

import xi.AlbumImageSource;

public final class AlbumImageSourceFactory extends Lambda implements Function0 {
    public final String album;
    public final PickerViewModel viewModel;

    public AlbumImageSourceFactory(PickerViewModel viewModel, String album) {
        super(0);
        this.viewModel = viewModel;
        this.album = album;
    }

    @Override
    public final Object invoke() {
        // The repository is read when invoke runs, not at construction. A null album makes the
        // check below throw before any source is built.
        ImageRepository repository = this.viewModel.imageRepository;
        String album = this.album;
        repository.getClass();
        Intrinsics.checkNotNullParameter(album, "album");
        return new AlbumImageSource(new AlbumImageFetcher(repository, album));
    }
}
