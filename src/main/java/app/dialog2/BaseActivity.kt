/*
 * Provides a shared activity base that builds and shows confirm, error, loading and save-result
 * dialogs on the support fragment manager, and tracks several of them in a list so they can be
 * dismissed together. On creation it starts three coroutines on the lifecycle scope that hand the
 * activity to the view model's session, update and config observers. It then reads the
 * sample-image flag from the launching intent and chooses, from the version config, between a
 * forced-update dialog, an optional-update dialog shown only on HomeActivity, or neither. Pause
 * and resume are forwarded to IronSource.
 */
package app.dialog2

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.ads.Booleans
import com.google.android.gms.internal.ads.ss0
import com.ironsource.mediationsdk.IronSource
import app.dialog.ConfirmDialogFragment
import app.dialog.DialogButton
import app.dialog.LoadingDialogFragment
import app.dialog.SaveImageDialogFragment
import event.AppEvent
import haptics.HapticEffects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.SaveImageResult
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import core.AppConfigs
import gj.BitmapHandler
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {

  companion object {
    const val DEFAULT_VALUE = 0
    
    /**
     * Runs in the scope of the given activity, so supportFragmentManager, saveImageDialog and
     * dialogs below all belong to that activity rather than to any caller.
     */
    @JvmStatic
    fun showSaveImageDoneDialog(activity: BaseActivity, imageSaveResult: SaveImageResult?) = activity.run {
      val context = this
      // Below STARTED the call returns at once, so no vibration, analytics event or fragment
      // transaction happens while the activity is stopped or being torn down.
      if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@run
      
      val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
      // API 26 and up plays the effect from HapticEffects, and older devices fall back to a fixed
      // 20 ms vibration.
      if (Build.VERSION.SDK_INT >= 26) {
        vibrator.vibrate(HapticEffects.createEffect())
      } else {
        vibrator.vibrate(20)
      }
      
      val projectId = ""
      val recordId = ""
      
      Bundle()
      // The event bundle carries session_id and image_id keys, both set from the local strings
      // above.
      val logParams = Bundle().apply {
        putString("session_id", projectId)
        putString("image_id", recordId)
      }
      
      AnalyticsTracker.getInstance().client.logEvent(null, "POPUP_SAVED_IMAGE_LAUNCH", logParams, false)
      
      val dialog = SaveImageDialogFragment()
      // A null result leaves imageUri null and passes a null URI to BitmapHandler for the size.
      dialog.imageUri = imageSaveResult?.savedUri
      dialog.imageSize = BitmapHandler().getBitmapSize(imageSaveResult?.savedUri)
      saveImageDialog = dialog
      dialog.show(supportFragmentManager, "")
      // The callbacks are read back through the saveImageDialog field, which was assigned the new
      // dialog just before show.
      saveImageDialog?.let {
        it.onToolSelected = ToolSelectedAction(imageSaveResult)
      }
      saveImageDialog?.dismissAction = CloseSavedImageAction(null, null)
      saveImageDialog?.onFbClick = ShareImageAction(null, null, this, imageSaveResult)
      saveImageDialog?.onFbHide = NewImageClickAction(null, null, this)
      saveImageDialog?.onGoHomeClick = GoHomeAction(null, null, this)
      // Tracking it lets a later dismissDialogs, for example the one at the start of
      // showLoadingDialog, close this dialog.
      dialogs.add(saveImageDialog)
    }
  }
  
  /**
   * Built once on first access; the synchronized mode gives every thread that reads viewModel the
   * same instance.
   */
  val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ss0.A(this, BaseCallHandler::class) }

  /**
   * Subclasses may override this; the default casts the lazy value and throws ClassCastException
   * if it is not a BaseCallHandler.
   */
  open val viewModel: BaseCallHandler
    get() = viewModelLazy.value as BaseCallHandler

  var alertDialog: ConfirmDialogFragment? = null
  var loadingDialog: LoadingDialogFragment? = null
  var saveImageDialog: SaveImageDialogFragment? = null
  /**
   * Holds the dialogs from showAlertDialog, showLoadingDialog and showSaveImageDoneDialog, and
   * entries may be null; the error and update dialogs are never added, so dismissDialogs leaves
   * them open.
   */
  val dialogs = ArrayList<DialogFragment?>()
  
  @JvmField var isSampleImage = false
  
  /**
   * Empty hook that subclasses override to react to app events.
   */
  open fun onEventReceived(event: AppEvent) {}

  /**
   * Dismisses each tracked dialog, skipping nulls, then empties the list, so a second call does
   * nothing until new dialogs are added.
   */
  fun dismissDialogs() {
    dialogs.forEach {
      it?.dismiss()
    }.also {
      dialogs.clear()
    }
  }
  
  /**
   * The dialog is not cancelable, so it closes only through its buttons, and the cancel button
   * runs negativeAction only when one is given; alertDialog is overwritten while the previous
   * dialog stays in dialogs.
   */
  fun showAlertDialog(
    iconRes: Int? = null,
    title: String = "",
    message: String?,
    cancelText: String = getString(R.string.common_cancel),
    okText: String = getString(R.string.common_ok),
    confirmCallback: () -> Unit,
    negativeAction: (() -> Unit)? = null,
  ) {
    val positiveButton = ConfirmListener(okText, confirmCallback)
    val negativeButton = CancelListener(cancelText, negativeAction)
    val dialog = ConfirmDialogFragment()
    dialog.title = title
    dialog.message = message
    dialog.title = title
    dialog.positiveButton = positiveButton
    dialog.negativeButton = negativeButton
    dialog.setCancelable(false)
    dialog.iconRes = iconRes
    dialog.gravity = Gravity.BOTTOM
    dialog.dismissListener = null
    this.alertDialog = dialog
    
    dialog.show(supportFragmentManager, null)
    dialogs.add(this.alertDialog)
  }

  /**
   * Each AppError maps to its own title, icon and default body, and a non-null message replaces
   * that body; NETWORK and INTERNAL get retry and close labels, while OVERLOAD gets got-it and the
   * empty string resource for the second button.
   */
  fun showErrorDialog(errorType: AppError, message: String? = null, retryAction: ((AppError?) -> Unit?)? = null) {
    val errorTitle = when (errorType) {
      AppError.NETWORK -> R.string.popup_error_no_connection_title
      AppError.INTERNAL -> R.string.popup_error_unknown_title
      AppError.OVERLOAD -> R.string.popup_error_timeout_title
    }
    val errorBody = when (errorType) {
      AppError.NETWORK -> message ?: getString(R.string.popup_error_no_connection_body)
      AppError.INTERNAL -> message ?: getString(R.string.popup_error_unknown_body)
      AppError.OVERLOAD -> message ?: getString(R.string.popup_error_timeout_body)
    }

    val icon = when (errorType) {
      AppError.NETWORK -> R.drawable.ic_connection_lost
      AppError.INTERNAL -> R.drawable.ic_connectivity_error
      AppError.OVERLOAD -> R.drawable.ic_server_outage
    }

    val btnPositiveText = when (errorType) {
      AppError.NETWORK,  AppError.INTERNAL -> R.string.common_retry
      else -> R.string.common_got_it
    }

    val btnNegativeText = when (errorType) {
      AppError.NETWORK,  AppError.INTERNAL -> R.string.common_close
      else -> R.string.empty
    }

    val title = getString(errorTitle)
    // The value passed is one-based, so the first constant declared in AppError gives 1, and it
    // travels with the retry callback.
    val retry = ConfigurableButton(this, btnPositiveText, errorType.ordinal + 1, retryAction)

    val close: DialogButton = SecondaryButton(this, btnNegativeText)

    val dialog = ConfirmDialogFragment()
    dialog.title = title
    dialog.message = errorBody
    dialog.title = title
    dialog.positiveButton = retry
    dialog.negativeButton = close
    dialog.setCancelable(false)
    dialog.iconRes = icon
    dialog.gravity = Gravity.BOTTOM
    dialog.dismissListener = null
    dialog.show(supportFragmentManager, null)
  }
  
  /**
   * Lets callers that may run while the activity is stopped ask for the loading dialog; below
   * STARTED nothing is shown.
   */
  fun showLoadingDialogIfStarted(withTitle: String = "") {
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    showLoadingDialog(withTitle)
  }
  
  fun showLoadingDialog(withTitle: String = "") {
    // Clearing first means the loading dialog replaces whatever tracked alert, loading or save
    // dialog was open.
    dismissDialogs()
    loadingDialog = LoadingDialogFragment().apply {
      var dialogTitle = ""
      if (withTitle.isNotEmpty()) {
        dialogTitle = withTitle
      }
      // The title travels in the fragment arguments under dialog_title, which the fragment manager
      // keeps across recreation.
      val arg = Bundle()
      arg.putString("dialog_title", dialogTitle)
      arguments = arg
    }
    loadingDialog?.show(supportFragmentManager, "LoadingDialogFragment")
    dialogs.add(loadingDialog)
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Separate coroutines let each observer suspend on its own, and all three are cancelled when
    // the lifecycle scope ends.
    lifecycleScope.launch {
      viewModel.observeSession(this@BaseActivity)
    }
    lifecycleScope.launch(Dispatchers.Main) {
      viewModel.observeUpdates(this@BaseActivity)
    }
    lifecycleScope.launch(Dispatchers.Main) {
      viewModel.observeConfig(this@BaseActivity)
    }
    // A null intent passes null to Booleans.isTrue instead of a boolean extra.
    isSampleImage = Booleans.isTrue(intent?.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false))

    val config = AppConfigs.getVersionConfig()
    // The forced branch runs only when a config exists and its isForceUpdate is true; otherwise
    // the optional dialog appears only on HomeActivity with isNewUpdate true.
    if (config == null || !Booleans.isTrue(AppConfigs.getVersionConfig()?.isForceUpdate)) {
      if (config != null && Booleans.isTrue(AppConfigs.getVersionConfig()?.isNewUpdate) && this is HomeActivity) {
        var title = config.title
        var message: CharSequence? = config.message
        val updateUrl = config.url

        title = title ?: getString(R.string.popup_update_available_title)
        // A null message falls back to the resource body parsed as compact HTML, with the latest
        // app version inserted or an empty string when that version is null.
        message = message ?: HtmlCompat.fromHtml(
          getString(R.string.popup_update_available_body, AppConfigs.getAppConfig().latestAppVersion ?: ""),
          HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        val updateButton = UpdateAvailableButton(this, updateUrl)
        val cancelButton = CancelButton(this)
        val customDismissAction = NoopAction(this)
        val dialog = ConfirmDialogFragment()
        dialog.title = title
        dialog.message = message
        dialog.title = title
        dialog.positiveButton = updateButton
        dialog.negativeButton = cancelButton
        // Unlike the forced-update dialog this one can be cancelled, and NoopAction is set as its
        // dismiss listener.
        dialog.setCancelable(true)
        dialog.iconRes = null
        dialog.gravity = Gravity.BOTTOM
        dialog.dismissListener = customDismissAction
        dialog.show(supportFragmentManager, null)

      } else {
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
          delay(200)
        }
      }
    } else {
      // Forced update has no negative button and cannot be cancelled, so the update button is the
      // only way out.
      val title = config.title ?: getString(R.string.popup_force_update_title)
      val message = config.message ?: getString(R.string.popup_force_update_body)
      val updateUrl = config.url
      val updateButton = UpdateButton(this, updateUrl)
      
      val dialog = ConfirmDialogFragment()
      dialog.title = title
      dialog.message = message
      dialog.title = title
      dialog.positiveButton = updateButton
      dialog.negativeButton = null
      dialog.setCancelable(false)
      dialog.iconRes = null
      dialog.gravity = Gravity.BOTTOM
      dialog.dismissListener = null
      dialog.show(supportFragmentManager, null)
    }
  }

  override fun onPause() {
    super.onPause()
    // An exception from IronSource is logged through Timber, so it cannot crash onPause.
    try {
      IronSource.onPause(this)
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  override fun onResume() {
    super.onResume()
    try {
      // Same guard as onPause, so a failure in IronSource.onResume is logged instead of thrown.
      IronSource.onResume(this)
    } catch (e: Exception) {
      Timber.e(e)
    }
  }
  
  /**
   * Adapts a label and a callback to DialogButton; the Dialog passed to onAction is ignored.
   */
  class ConfirmListener(private val label: String, private val callback: () -> Unit) : DialogButton {
    override fun getLabel(): String {
      return label
    }
    
    override fun onAction(dialog: Dialog) {
      callback.invoke()
    }
  }
  
  /**
   * Like ConfirmListener, but the callback is optional, so with null, pressing the button invokes
   * nothing.
   */
  class CancelListener(private val label: String, private val callback: (() -> Unit)?) : DialogButton {
    override fun getLabel(): String {
      return label
    }
    
    override fun onAction(dialog: Dialog) {
      callback?.invoke()
    }
  }
}
