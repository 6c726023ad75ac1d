package homebase

import android.content.Context
import api.CallService
import app.dialog2.BaseCallHandler
import core.BitmapBridge
import ixvelio.app.magiccut.repository.SubscriptionRepository

/** The home screen's view model. */
class HomeViewModel(
    context: Context,
    call: CallService,
    bitmapHandler: BitmapBridge,
    subscriptionRepository: SubscriptionRepository,
) : BaseCallHandler(context, call, bitmapHandler, subscriptionRepository)
