/*
 * Starts a phone call to the number matched in a link's text when the link is clicked. The number
 * is put into a tel: URI for an ACTION_CALL intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.core.net.toUri

/** Dials the phone number a cart announcement's link shows. */
class DataProcessingLinkListener(
    private val context: Context,
    private val match: MatchResult
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        // The whole matched text becomes the number, so the match must contain only what the tel:
        // URI should carry.
        val intent = Intent(Intent.ACTION_CALL).apply { data = "tel:${match.value}".toUri() }
        try {
            // If the activity cannot be started, the exception is only logged and no call is made.
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("Call_Error", e.message.toString())
        }
    }
}
