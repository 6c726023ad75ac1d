// AndroidX's viewModelScope under another name.
package lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

object ScopeProvider {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel) = viewModel.viewModelScope
}
