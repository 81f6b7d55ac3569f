/*
 * Converts domain location types into Google Maps LatLng and LatLngBounds, and skips camera
 * actions for tiny moves. It also uses Firebase Dynamic Links to shorten a link and share it from
 * a fragment, or to read an incoming link in an activity. Sharing failures go to Crash and a
 * toast, and both link helpers report back through callbacks.
 */
package ru.renrevia.utils.hmsgms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.city.domain.model.AreaRectangle
import ru.renrevia.city.domain.model.PointOnMap
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import kotlin.math.abs

fun AutoDestCommon.getLatLng(): LatLng? {
    // Returns null if either coordinate is missing, so the `!!` below only runs on values this
    // check has seen as non-null.
    return if (longitudeNum == null || latitudeNum == null) null
    else LatLng(latitudeNum!!, longitudeNum!!)
}

fun AreaRectangle.getAsBounds(): LatLngBounds? {
    // Missing corners drop out. With only one corner present, the builder gives bounds around that
    // single point.
    val points = listOfNotNull(leftTopPoint?.getAsLatLng(), rightBottomPoint?.getAsLatLng())
    return if (points.isEmpty()) null
    else {
        val builder = LatLngBounds.builder()
        points.forEach { builder.include(it) }
        builder.build()
    }
}

fun PointOnMap.getAsLatLng(): LatLng? = if (latitude == null || longitude == null) null
else LatLng(latitude, longitude)

fun LocationDomainEntity.asLatLng(): LatLng = LatLng(latitude, longitude)

inline fun GoogleMap.debounceLocation(newLocation: LatLng?, action: () -> Unit) {
    newLocation ?: return
    val latDiff = abs(cameraPosition.target.latitude - newLocation.latitude)
    val lngDiff = abs(cameraPosition.target.longitude - newLocation.longitude)
    // The threshold is 0.0001 degrees on each axis. For example, a camera at latitude 55.7500 and
    // a new latitude of 55.75005 differ by 0.00005, so the action is skipped. A null location
    // never triggers the action.
    if (latDiff > 0.0001 || lngDiff > 0.0001) action.invoke()
}

fun Fragment.createAndShareLink(longLink: String, tag: String = "Unknown", onComplete: () -> Unit = {}) {

    FirebaseDynamicLinks.getInstance()
        .createDynamicLink()
        .setLongLink(Uri.parse(longLink))
        .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
        .addOnCompleteListener { task ->

            try {
                // Short-circuiting means the result is only read on a successful task. A
                // RuntimeExecutionException, which Task.getResult throws for failed tasks, is
                // caught below.
                if (!task.isSuccessful || task.result == null) {
                    try {
                        Crash.log(
                                "I/FirebaseDynamicLinks: Ошибка формирования ссылки в $tag." +
                                        " task.isSuccessful = ${task.isSuccessful}, task = $task"
                        )
                    } catch (e: Exception) {
                        Crash.recordException(e, tag)
                    }

                    // The context is null once the fragment is detached, and then no toast is
                    // shown.
                    context?.let {
                        Toast.makeText(
                                it,
                                "Ошибка формирования ссылки, попробуйте ещё раз",
                                Toast.LENGTH_SHORT
                        ).show()
                    }

                } else {
                    task.result?.let { result ->
                        val link = result.shortLink

                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, link.toString())
                            type = "text/plain"
                        }

                        // Starting an activity from a fragment that is not added throws
                        // IllegalStateException, so the share chooser is only opened while the
                        // fragment is attached.
                        if (isAdded) startActivity(Intent.createChooser(sendIntent, ""))
                    }
                }

            } catch (e: RuntimeExecutionException) {

                Crash.recordException(e, tag)

                context?.let {
                    Toast.makeText(
                            it,
                            "Ошибка формирования ссылки, попробуйте ещё раз",
                            Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Runs after a success, a logged failure, or a caught RuntimeExecutionException, so
            // callers can clear progress state in each of these cases.
            onComplete()

        }
}

fun Activity.handleDynamicLink(onComplete: (String?) -> Unit = {}) {
    // Ensures the default FirebaseApp exists before FirebaseDynamicLinks.getInstance is called.
    FirebaseApp.initializeApp(this)

    FirebaseDynamicLinks.getInstance()
        .getDynamicLink(intent)
        .addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                // A successful result with no link is passed on as an empty string, while a
                // failure gives null, so callers can tell the two apart.
                onComplete(task.result?.link?.toString() ?: "")
            } else onComplete(null)
        }
}
