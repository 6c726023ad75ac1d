package homebase

/** Runs the action once the media permission is granted; a refusal does nothing. */
class PermissionGrantedCallback(private val action: () -> Unit) : gg.Function1<Boolean, vf.Unit> {
    override fun invoke(granted: Boolean): vf.Unit {
        if (granted) action()
        return vf.Unit.INSTANCE
    }
}
