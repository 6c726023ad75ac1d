package app.dialog2

import android.content.Context
import androidx.lifecycle.ViewModel
import api.CallService
import core.BitmapBridge
import ixvelio.app.magiccut.repository.SubscriptionRepository

/** The app's base view model. */
open class BaseCallHandler(
    context: Context,
    call: CallService,
    bitmapHandler: BitmapBridge,
    subscriptionRepository: SubscriptionRepository,
) : ViewModel()
