package unnamed

import android.app.Notification
import android.app.job.JobParameters
import android.content.Context
import android.media.CamcorderProfile
import android.media.EncoderProfiles
import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import android.widget.EdgeEffect
import androidx.work.impl.background.systemjob.SystemJobService
import java.util.ArrayList
import java.util.function.Consumer

/**
 * Returns the current distance of the edge effect, or 0 if it cannot be read.
 */
fun EdgeEffect.distanceCompat(): Float = runCatching {
    // runCatching catches any Throwable from the getter, so a failing read yields 0 instead of
    // propagating.
    distance
}.getOrElse { 0f }

/**
 * Pulls the edge effect and returns the consumed distance, or 0 if the fallback was used.
 */
fun EdgeEffect.onPullDistanceCompat(deltaDistance: Float, displacement: Float): Float =
    runCatching {
        onPullDistance(deltaDistance, displacement)
    }
        .getOrElse {
            // Fall back to onPull and report no consumed distance
            onPull(deltaDistance, displacement)
            0f
        }

/**
 * Creates an [EdgeEffect], falling back to the single argument constructor if the two argument
 * one fails.
 */
fun createEdgeEffect(context: Context): EdgeEffect {
    // Any Throwable from the two argument constructor switches to the single argument one, so a
    // caller always gets an EdgeEffect unless that one fails too.
    return runCatching { EdgeEffect(context, null) }
        .getOrElse { EdgeEffect(context) }
}

/**
 * Passes translated texts from the responses to the translation action of the matching nodes.
 */
fun applyTranslationResponses(
    host: ViewTranslationHost,
    responses: LongSparseArray<*>
) {
    // Entries are visited by index. Each key is the virtual id of a node, narrowed to Int when the
    // current nodes are looked up.
    for (i in 0 until responses.size()) {
        val virtualId = responses.keyAt(i)
        val response = responses.get(virtualId) as ViewTranslationResponse?
        if (response != null) {
            val value = TranslationResponses.textValue(response)
            if (value != null) {
                // Each missing link (text, node holder, node, translated-text action) skips only
                // this response. The loop goes on with the next key.
                val text = value.text ?: continue
                val composeTranslationResponse =
                    host.currentNodes().get(virtualId.toInt()) as SemanticsNodeHolder? ?: continue
                val node = composeTranslationResponse.node ?: continue
                val actionData = node.config.values.get(SemanticsActionKeys.setTranslatedText)
                    as AccessibilityActionData? ?: continue
                @Suppress("UNCHECKED_CAST")
                val action = actionData.action as ((AnnotatedText) -> Boolean)? ?: continue
                action(AnnotatedText(text.toString()))
            }
        }
    }
}

/**
 * Applies the translation responses on the main thread; does nothing below API level 31.
 */
fun applyTranslationResponsesOnMain(
    host: ViewTranslationHost,
    responses: LongSparseArray<*>
) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        return
    }

    // On the main thread the responses are applied at once. From any other thread they are posted
    // to the view and applied later, after this call returns.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        applyTranslationResponses(host, responses)
    } else {
        host.view.post { applyTranslationResponses(host, responses) }
    }
}

/**
 * The parameters are taken as quality then camera id, but getAll receives the camera id first.
 * getAll returns null when no profile exists for that pair.
 */
fun getCamcorderProfiles(
    quality: Int,
    cameraId: String
): EncoderProfiles? {
    return CamcorderProfile.getAll(cameraId, quality)
}

fun convertEncoderProfiles(
    encoderProfiles: EncoderProfiles
): EncoderProfilesData {
    val duration: Int = encoderProfiles.getDefaultDurationSeconds()
    val format: Int = encoderProfiles.getRecommendedFileFormat()
    val audio = encoderProfiles.getAudioProfiles()
    val audioProfiles = ArrayList<AudioProfileData>()
    // Order is kept, and an empty audio or video list gives an empty list, not null.
    for (audioProfile in audio) {
        audioProfiles.add(
            AudioProfileData(
                audioProfile.getCodec(),
                audioProfile.getMediaType(),
                audioProfile.getBitrate(),
                audioProfile.getSampleRate(),
                audioProfile.getChannels(),
                audioProfile.getProfile()
            )
        )
    }
    val video = encoderProfiles.getVideoProfiles()
    val videoProfiles = ArrayList<VideoProfileData>()
    for (videoProfile in video) {
        videoProfiles.add(
            VideoProfileData(
                videoProfile.getCodec(),
                videoProfile.getMediaType(),
                videoProfile.getBitrate(),
                videoProfile.getFrameRate(),
                videoProfile.getWidth(),
                videoProfile.getHeight(),
                videoProfile.getProfile(),
                8,
                0,
                0
            )
        )
    }
    return EncoderProfilesData.create(duration, format, audioProfiles, videoProfiles)
}

/**
 * Returns the job's stop reason if it is one of the known values 0..15, otherwise -512.
 */
fun sanitizeStopReason(params: JobParameters): Int {
    val reason = params.getStopReason()
    @Suppress("UNUSED_VARIABLE")
    val tag = SystemJobService.e
    return when (reason) {
        // For example, a reason of 16 or a negative reason gives -512.
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 ->
            reason

        else ->
            -512
    }
}

fun Notification.Action.Builder.disableAuthenticationRequired() {
    setAuthenticationRequired(false)
}

/**
 * Builds a translation request with the joined text of each node that has one and passes it to
 * [consumer].
 */
fun sendTranslationRequests(
    host: ViewTranslationHost,
    virtualChildIds: LongArray,
    consumer: Consumer<ViewTranslationRequest>
) {
    // Ids without a node, without a node reference or without a text property produce no request.
    // The consumer gets at most one request per id.
    for (virtualId in virtualChildIds) {
        val composeTranslationRequest =
            host.currentNodes().get(virtualId.toInt()) as SemanticsNodeHolder? ?: continue
        val forTranslation = composeTranslationRequest.node ?: continue
        val builder = ViewTranslationRequest.Builder(
            host.view.autofillId, forTranslation.id.toLong()
        )
        val overallText = forTranslation.config.values.get(SemanticsPropertyKeys.text)
            as List<*>? ?: continue
        val request = builder.setValue(
            "android:text", TranslationRequestValue.forText(
                AnnotatedText(
                    overallText.joinToString(
                        separator = "\n"
                    )
                )
            )
        ).build()
        consumer.accept(request)
    }
}
