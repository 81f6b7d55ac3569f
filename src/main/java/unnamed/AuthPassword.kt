/*
 * Serializable event carrying a phone number, typed as ApiRoute.AUTH.
 */
package unnamed

@Serializable
data class AuthPassword(
        val phone: String,
) : AbstractEvent() {
    val name: String = AuthPassword::class.simpleName ?: "Unknown"
    override val type: ApiRoute = ApiRoute.AUTH
}
