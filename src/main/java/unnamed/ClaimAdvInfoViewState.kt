/*
 * Screen state holding the claim text and whether the send button shows loading.
 */
package unnamed

data class ClaimAdvInfoViewState(
    val isSendBtnLoading: Boolean = false,
    val claimText: String = ""
)
