package vj;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import gj.AlbumImageFetcher;
import gj.ImageRepository;

import xi.AlbumImageSource;

/**
 * Each call builds a new AlbumImageSource with its own fetcher, bound to the same repository and
 * album name.
 */
public final class AlbumImageSourceFactory extends Lambda implements Function0 {
    public final String $album;
    public final PickerViewModel $this_albumImageSource;

    public AlbumImageSourceFactory(PickerViewModel pickerViewModel, String str) {
        super(0);
        this.$this_albumImageSource = pickerViewModel;
        this.$album = str;
    }

    @Override
    public final Object invoke() {
        ImageRepository repository = this.$this_albumImageSource.imageRepository;
        String str = this.$album;
        repository.getClass();
        // album must be non-null.
        Intrinsics.checkNotNullParameter(str, "album");
        return new AlbumImageSource(new AlbumImageFetcher(repository, str));
    }
}
