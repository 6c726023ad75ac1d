package ixvelio.app.magiccut.screen.removebg.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BaseActivity
import com.google.android.gms.internal.ads.ss0
import cutout.CutoutViewModel
import ixvelio.app.magiccut.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Background removal: sends the image (the intent's data) to the backend, shows that it is removing
 * the background, then the cut-out editor; the crop screen opens from there. The editor's Save is
 * the result (data = the cut-out's file Uri).
 */
class RemovingBackgroundActivity : BaseActivity() {
    private val cutoutViewModel by lazy(LazyThreadSafetyMode.NONE) { ss0.A(this, CutoutViewModel::class) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_background)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.remove_background_graph)
            supportFragmentManager.beginTransaction().replace(R.id.nav_host, host).setPrimaryNavigationFragment(host).commitNow()
            cutoutViewModel.state.update { it.copy(source = intent.data) }
            lifecycleScope.launch { cutoutViewModel.loadCutout() }
        }
        lifecycleScope.launchWhenStarted {
            cutoutViewModel.loading.collect { loading ->
                if (loading) showLoadingDialog(getString(R.string.removebg_removing)) else loadingDialog?.dismissAllowingStateLoss()
            }
        }
    }
}
