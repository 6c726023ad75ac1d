/*
 * Initializer for HomeActivity's lazy viewModel. When invoked, it gets the Kotlin class of
 * HomeViewModel and passes it, with the stored ViewModelStoreOwner, to ss0.A. It returns that
 * call's result, which HomeActivity casts to HomeViewModel.
 */
package ixvelio.app.magiccut.screen.home.main;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.ads.ss0;

import homebase.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelLazy(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        return ss0.A(this.owner, viewModelClass);
    }

}
