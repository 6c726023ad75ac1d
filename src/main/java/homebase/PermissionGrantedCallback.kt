package homebase

/** Runs the action once the media permission is granted; a refusal does nothing. */
class PermissionGrantedCallback(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) action()
    }
}
