/*
 * Parses a VAST XML string with the platform DOM parser and reports the outcome by posting to the
 * main looper. loadVideoWithData first parses, then rejects a model with no media files, then
 * stores the model, and only then signals ready. Each failure instead posts an error ordinal and
 * leaves vastModel as it was. Private Element helpers turn MediaFile, Tracking and text nodes into
 * model objects.
 */
package tech.belbedex.advertisingsdk.internal.vast.core

import android.content.Context
import android.os.Handler
import java.math.BigInteger
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.vast.core.model.CompanionAd
import tech.belbedex.advertisingsdk.internal.vast.core.model.Creative
import tech.belbedex.advertisingsdk.internal.vast.core.model.TRACKING_EVENTS_TYPE
import tech.belbedex.advertisingsdk.internal.vast.core.model.Tracking
import tech.belbedex.advertisingsdk.internal.vast.core.model.VASTMediaFile
import tech.belbedex.advertisingsdk.internal.vast.core.model.VASTModel

/**
 * Reads a VAST document into a [VASTModel] (each Linear creative with its media files, tracking
 * events, click-throughs and the ad's first companion) and tells the listener on the main thread:
 * vastReady once vastModel is set, or vastError with a [VastError] ordinal.
 */
internal class VASTPlayer(
    context: Context,
    private val listener: VASTPlayerListener
) {
    /**
     * All three listener calls go through this handler, so the listener runs on the main thread
     * whichever thread called loadVideoWithData.
     */
    private val mainHandler = Handler(context.mainLooper)

    var vastModel: VASTModel? = null
        private set

    fun loadVideoWithData(xml: String) {
        // Any exception thrown while parsing is logged and reported as ERROR_XML_PARSE.
        val model = try {
            parse(xml)
        } catch (e: Exception) {
            SKLogger.e(TAG, "Unable to parse VAST", e)
            mainHandler.post { listener.vastError(VastError.ERROR_XML_PARSE.ordinal) }
            return
        }
        // A document with no Ad or no Linear also ends here, because an empty creative list has no
        // media files.
        if (model.creativesList.none { it.mediaFiles.isNotEmpty() }) {
            mainHandler.post { listener.vastError(VastError.ERROR_POST_VALIDATION.ordinal) }
            return
        }
        // Assigned before vastReady is posted, so the listener can read vastModel inside the
        // callback.
        vastModel = model
        mainHandler.post { listener.vastReady() }
    }

    private fun parse(xml: String): VASTModel {
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml.byteInputStream())
        // Each Ad yields one Creative per Linear element found anywhere beneath it, and the
        // creatives of all ads are flattened into one list.
        val creatives = document.getElementsByTagName("Ad").elements().flatMap { ad ->
            val companionAd = ad.descendants("Companion").firstOrNull()?.let { companion ->
                CompanionAd(
                    url = companion.descendants("StaticResource").firstOrNull()?.text().orEmpty(),
                    tracking = companion.trackings(),
                    clickThrough = companion.descendants("CompanionClickThrough").firstOrNull()?.text()
                )
            }
            // Every Linear of this Ad shares the first Companion found in it. isCompanion is true
            // only when one was found.
            ad.descendants("Linear").map { linear ->
                Creative(
                    mediaFiles = linear.descendants("MediaFile").map { it.mediaFile() },
                    isCompanion = companionAd != null,
                    companionAd = companionAd,
                    tracking = linear.trackings(),
                    clickThrough = linear.descendants("ClickThrough").map { it.text() }
                )
            }
        }
        return VASTModel(creatives)
    }

    /**
     * An absent attribute reads as an empty string, so its number becomes zero and its flag false;
     * a flag is true only for "true" in any case.
     */
    private fun Element.mediaFile() = VASTMediaFile(
        value = text(),
        id = getAttribute("id"),
        delivery = getAttribute("delivery"),
        type = getAttribute("type"),
        bitrate = number("bitrate"),
        width = number("width"),
        height = number("height"),
        isScalable = getAttribute("scalable").toBoolean(),
        isMaintainAspectRatio = getAttribute("maintainAspectRatio").toBoolean(),
        apiFramework = getAttribute("apiFramework")
    )

    /**
     * A Tracking element is kept only if its event attribute equals a TRACKING_EVENTS_TYPE name,
     * ignoring case. All others are skipped.
     */
    private fun Element.trackings() = descendants("Tracking").mapNotNull { tracking ->
        TRACKING_EVENTS_TYPE.entries.firstOrNull { it.name.equals(tracking.getAttribute("event"), true) }
            ?.let { Tracking(tracking.text(), it) }
    }

    /**
     * Absent or non-numeric values become zero: "" and "abc" both yield BigInteger.ZERO, while
     * "800" yields 800.
     */
    private fun Element.number(name: String) = getAttribute(name).toBigIntegerOrNull() ?: BigInteger.ZERO
    private fun Element.text() = textContent.trim()
    private fun Element.descendants(tag: String) = getElementsByTagName(tag).elements()
    /**
     * Casts each node to Element. Every caller passes the results of getElementsByTagName, which
     * holds only elements.
     */
    private fun org.w3c.dom.NodeList.elements() = (0 until length).map { item(it) as Element }

    private companion object {
        const val TAG = "VASTPlayer"
    }
}
