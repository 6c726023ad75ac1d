/*
 * Declares the app's Koin modules: shared singletons for helpers, the network stack and
 * repositories, and view model factories. Koin resolves each get() from the parameter type at that
 * position, so constructor parameters must match a registered definition.
 */
package injection

import fj.ApiCall
import api.CutoutService
import api.RegistrationService
import api.TemplateService
import app.dialog.BitmapCallHandler
import app.dialog2.BaseCallHandler
import app.premium.PremiumPlanViewModel
import app.splash.SplashScreenViewModel
import editor.layer.tasks.SaveGalleryViewModel
import homebase.HomeViewModel
import billing.BillingClient
import cutout.CutoutViewModel
import editor.EditorHistoryHolder
import gj.BitmapHandler
import gj.ImageRepository
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.removebg.crop.CropImageViewModel
import ixvelio.app.magiccut.repository.SubscriptionRepository
import notification.NotificationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import startup.AppInitializer
import vj.PickerViewModel

val appModule = module {
    single { NotificationHelper(androidContext()) }
    single { AppInitializer() }
    single { ApiCall() }
    single { BitmapHandler() }
}

val networkModule = module {
    // One Retrofit instance, built on first use, with the base URL read from a string resource and
    // Gson for JSON bodies; the three API services below are created from it and share it.
    single {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { get<Retrofit>().create(RegistrationService::class.java) }
    single { get<Retrofit>().create(TemplateService::class.java) }
    single { get<Retrofit>().create(CutoutService::class.java) }
}

val repositoryModule = module {
    single { BillingClient() }
    single { SubscriptionRepository(get()) }
    single { ImageRepository(androidContext()) }
}

val useCaseModule = module { }

val viewModelModule = module {
    // A viewModel definition gives each owner its own instance, kept across configuration changes,
    // unlike single.
    viewModel { SplashScreenViewModel(androidContext(), get(), get(), get()) }
    // A screen without a view model of its own gets the base's one implementation.
    viewModel<BaseCallHandler> { BitmapCallHandler(androidContext(), get(), get(), get()) }
    // Its four get() calls resolve to ApiCall, BitmapHandler, SubscriptionRepository and
    // TemplateService by the constructor's parameter types, while the Context comes from
    // androidContext().
    viewModel { HomeViewModel(androidContext(), get(), get(), get(), get()) }
    viewModel { SaveGalleryViewModel(androidContext(), get(), get(), get()) }
    viewModel { PickerViewModel(get(), get(), get(), androidContext(), get()) }
    viewModel { CutoutViewModel(androidContext(), get()) }
    viewModel { EditorHistoryHolder() }
    viewModel { CropImageViewModel() }
    viewModel { PremiumPlanViewModel(get(), get()) }
}

val databaseModule = module { }
