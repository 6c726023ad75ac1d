/*
 * Splash screen that starts two lifecycle-bound coroutines. One runs the preload step and then the
 * data load, in that order. The other waits for the destination to become MAIN, then opens the
 * home screen and finishes.
 */
package app.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {
    /**
     * Koin supplies the view model on first access.
     */
    val viewModel: SplashScreenViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        lifecycleScope.launch {
            PreloadSessionAction()()
            LoadDataAction(viewModel, this@SplashActivity)()
        }
        lifecycleScope.launch {
            // first suspends until a MAIN value arrives and skips every other value. If the
            // activity is destroyed before then, the coroutine is cancelled and home never opens.
            viewModel.destination.first { it == SplashScreenViewModel.Destination.MAIN }
            startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
            finish()
        }
    }
}
