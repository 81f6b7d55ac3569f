/*
 * Offers the user a way to pass on a banner's advertisement URL. Above API level M it opens a
 * system chooser to share the URL as plain text. Otherwise it shows a popup menu anchored at the
 * close button, and that menu's copy item puts the URL on the clipboard. Any exception is logged
 * instead of thrown.
 */
package tech.belbedex.advertisingsdk.internal.utils

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.widget.PopupMenu

import tech.belbedex.advertisingsdk.R
import tech.belbedex.advertisingsdk.api.common.BaseBannerView
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

internal object AdvertisementUtils {
    // region MARK: - api methods

    fun showContextMenu(baseBannerView: BaseBannerView) {
        try {
            val context = baseBannerView.context
            // The URL is null when the view has no bid entity, and both branches pass that null
            // through.
            val advertisementUrl = baseBannerView.bidEntity?.url
            // SDK_INT greater than M means API 24 and up, so API 23 and below take the popup
            // branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                val alertIntent = Intent(Intent.ACTION_SEND)
                alertIntent.type = "text/plain"
                alertIntent.putExtra(Intent.EXTRA_TEXT, advertisementUrl)
                alertIntent.putExtra(Intent.EXTRA_STREAM, advertisementUrl)
                alertIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val uri = if (advertisementUrl == null) {
                    null
                } else {
                    Uri.parse(advertisementUrl)
                }
                alertIntent.clipData = ClipData.newRawUri(null, uri)
                context.startActivity(
                    Intent.createChooser(
                        alertIntent,
                        baseBannerView.context.resources.getString(R.string.advertisement_context_menu_title),
                        null
                    )
                )
            } else {
                val popup = PopupMenu(context, baseBannerView.closeButtonView, Gravity.CENTER)
                popup.inflate(R.menu.advertisement_popup_menu)
                popup.setOnMenuItemClickListener {
                    if (it.itemId == R.id.advertisementCopyItem) {
                        Android.copyValueToClipboardApi23AndLess(advertisementUrl)
                    }
                    // Returning true marks every click as handled, whether or not it was the copy
                    // item.
                    true
                }
                popup.show()
            }
        } catch (e: Exception) {
            // Failures in building or showing either UI are only logged, so the caller gets no
            // signal.
            SKLogger.e(message = "Unable to save advertisementUrl to clipboard: $e")
        }
    }
}
