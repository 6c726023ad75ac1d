package enums

/** An action kind (1-based) as its 0-based ordinal. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(kind: Int) = kind - 1
}
