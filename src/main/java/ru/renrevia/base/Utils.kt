/*
 * Gathers extension helpers that screens share: ViewModels built through a factory backed by a
 * lambda, soft-keyboard control, sign-in and error dialogs, map styling and marker bitmaps, plural
 * strings for a chosen locale, navigation to settings and the store, and the app icon badge.
 * Sign-in flows end in goToAuthScreen, which clears the task and finishes the caller, or in
 * openAuthScreenForResult when a fragment passes a request code. The helpers keep no state of
 * their own and work only through the receiver's Context, Activity, Fragment or NavController.
 */
package ru.renrevia.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Flowable
import me.leolin.shortcutbadger.ShortcutBadger
import ru.renrevia.R
import ru.renrevia.auth.presentation.view.AuthActivity
import ru.renrevia.branch.presentation.view.BranchActivity
import ru.renrevia.city.presentation.view.CityActivity
import java.util.Locale

/**
 * Bridges LiveData into RxJava: the publisher observes this LiveData only while the lifecycle
 * owner is active, and Flowable.fromPublisher wraps it so Rx operators can be chained.
 */
fun <T> LiveData<T>.rx(lifecycle: LifecycleOwner): Flowable<T> =
    Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(lifecycle, this))

/**
 * The factory ignores modelClass and casts whatever initializer builds; the provider calls it only
 * when no ViewModel of class T is stored for this fragment yet, so the initializer runs once per
 * scope and later calls return the cached instance.
 */
inline fun <reified T : ViewModel> Fragment.viewModelProvide(crossinline initializer: () -> T): T =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = initializer.invoke() as V
    }).get(T::class.java)

/**
 * Uses the same factory backed by a lambda as the fragment version, scoped to the bottom sheet's
 * own ViewModelStore.
 */
inline fun <reified T : ViewModel> BottomSheetDialogFragment.viewModelProvide(crossinline initializer: () -> T): T =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = initializer.invoke() as V
    }).get(T::class.java)

/**
 * Uses the same factory backed by a lambda, scoped to the activity, so the instance outlives
 * configuration changes and is shared by every caller in that activity.
 */
inline fun <reified T : ViewModel> AppCompatActivity.viewModelProvide(crossinline initializer: () -> T): T =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = initializer.invoke() as V
    }).get(T::class.java)

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one,
    // just so we can grab a window token from it
    if (view == null)
        view = View(this)
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // With no context, the safe calls skip everything; with no fragment view, the token passed is
    // null.
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Activity.showKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The input is toggled, not simply shown, so calling this while the keyboard is already
    // visible hides it.
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

/**
 * When force is true, the dialog has no negative button and ignores back or outside taps, so the
 * only way out is the positive button, which leaves for the auth screen and finishes this
 * activity.
 */
fun Activity.showAuthAlert(message: Int, force: Boolean = false) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(!force)
        .setPositiveButton(if (force) "Хорошо" else "ОК") { _, _ -> goToAuthScreen() }
        .apply { if (!force) setNegativeButton("Отмена", null) }
        .show()
}

/**
 * With a requestCode, the positive button starts the auth screen for a result and keeps this
 * fragment alive; without one, it clears the task like the activity version.
 */
fun Fragment.showAuthAlert(message: Int, force: Boolean = false, requestCode: Int? = null) {
    AlertDialog.Builder(requireContext())
        .setMessage(message)
        .setCancelable(!force)
        .setPositiveButton(if (force) "Хорошо" else "ОК") { _, _ ->
            if (requestCode == null) {
                goToAuthScreen()
            } else openAuthScreenForResult(requestCode)
        }
        .apply { if (!force) setNegativeButton("Отмена", null) }
        .show()
}

/**
 * positiveAction defaults to a no-op. The dialog stays cancelable, and cancelling it skips
 * positiveAction.
 */
fun Activity.showErrorAlert(message: String, positiveAction: () -> Unit = {}) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(R.string.good) { _, _ -> positiveAction() }
        .show()
}

fun Activity.showInstalledAppDetails() {
    var intent: Intent
    // If no activity handles the per-app details screen, startActivity throws
    // ActivityNotFoundException and the general app list settings opens instead; a failure of that
    // second start is not caught.
    try {
        intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + packageName)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
        startActivity(intent)
    }
}

/**
 * Renders a drawable resource at twice its intrinsic size as a map marker icon, e.g. a 24x32
 * drawable becomes a 48x64 bitmap. An unknown id makes getDrawable return null, and the !! then
 * throws.
 */
fun Context.getBitmapDescriptor(id: Int): BitmapDescriptor {
    val vectorDrawable = ResourcesCompat.getDrawable(resources, id, null)

    val bm = Bitmap.createBitmap(
        vectorDrawable!!.intrinsicWidth * 2,
        vectorDrawable.intrinsicHeight * 2,
        Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bm)
    // The bounds cover the whole canvas so the drawable scales up to fill the doubled bitmap
    // instead of drawing at intrinsic size in one corner.
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bm)
}

/**
 * Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES; a null anywhere in
 * the chain makes the result false.
 */
fun Context.isNightMode(): Boolean =
    resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun Context.styleMap(map: GoogleMap?) {
    // In day mode nothing is applied, so the map keeps its current style. A null map yields a null
    // success, which is logged as a parse failure.
    if (isNightMode()) {
        try {
            val success = map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.google_map_style))
            if (success != true) {
                Log.e("DeliveryMapFragment", "Google Map Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Log.e("DeliveryMapFragment", "Can't find style. Error: ", e)
        }
    }
}

// Temporarily switches the configuration to the given locale, then restores the system one
fun Context.getLocalizedQuantityString(locale: Locale, id: Int, quantity: Int, vararg formatArgs: Any): String {
    val resources = this.resources
    val config = resources.configuration
    val sysLocale = if (Build.VERSION.SDK_INT > 24) config.locales.get(0)
        else config.locale
    // The switch and the restore both run only when the languages differ, e.g. asking for ru
    // plurals on a ru system skips both.
    if (sysLocale.language != locale.language) {
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            config.setLocale(locale)
        else
            config.locale = locale
    }
    // From API 17, a separate configuration context supplies the localized resources; on older
    // versions the shared resources are updated in place and updated again after the lookup.
    val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        createConfigurationContext(config)
    } else {
        resources.updateConfiguration(config, resources.displayMetrics)
        this
    }
    // Plural selection follows the chosen locale's rules, so the same quantity can pick different
    // forms in different languages.
    val result = context.resources.getQuantityString(id, quantity, *formatArgs)
    if (sysLocale.language != locale.language) {
        Locale.setDefault(sysLocale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            config.setLocale(sysLocale)
        else
            config.locale = sysLocale
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        resources.updateConfiguration(config, resources.displayMetrics)
    return result
}

fun FragmentActivity.openAppInStore() {
    val appPackageName = "ru.renrevia"
    val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
    // Looks among the handlers of the market URI for the Google Play Store package and, if one is
    // found, targets it explicitly so no other store app or chooser takes the intent.
    val googlePackage = packageManager.queryIntentActivities(marketIntent, 0)
        .find { info -> info.activityInfo.applicationInfo.packageName == "com.android.vending" }
        ?.activityInfo
    if (googlePackage != null) {
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        marketIntent.component = ComponentName(googlePackage.applicationInfo.packageName, googlePackage.name)
        startActivity(marketIntent)
        return
    }

    // Without the Play Store app, the web listing opens in whatever handles https links; if
    // nothing does, startActivity throws.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
}

/**
 * Sets the graph only when none is attached yet, so repeated calls keep an existing graph and its
 * back stack.
 */
fun NavController.restoreNavigationGraph(@NavigationRes graphResId: Int) {
    // Accessing graph throws if it has not been set yet
    try {
        graph
    } catch (e: IllegalStateException) {
        setGraph(graphResId)
    }
}

fun NavController.restoreMainNavigationGraph() = restoreNavigationGraph(R.navigation.main)

fun Context.updateUnseenMessagesBadgeCount(count: Int) {
    // A count of zero removes the badge instead of showing 0.
    if (count != 0) {
        ShortcutBadger.applyCount(this, count)
    } else {
        ShortcutBadger.removeCount(this)
    }
}

fun Context.openCityList(isShowRegionNotFoundAlert: Boolean? = null) {
    val intent = Intent(this, CityActivity::class.java)
    // The extra is added only for a non-null argument, so a null leaves it absent from the intent.
    isShowRegionNotFoundAlert?.also { intent.putExtra("extra_show_alert", it) }
    startActivity(intent)
}

fun Context.openBranchList(isShowRegionNotFoundAlert: Boolean? = null) {
    val intent = Intent(this, BranchActivity::class.java)
    isShowRegionNotFoundAlert?.also { intent.putExtra(BranchActivity.EXTRA_SHOW_ALERT, it) }
    startActivity(intent)
}

fun Activity.goToAuthScreen() {
    val intent = Intent(this, AuthActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    // CLEAR_TASK together with NEW_TASK empties the current task so the auth screen becomes its
    // only activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    finish()
}

/**
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.goToAuthScreen() = requireActivity().goToAuthScreen()

fun Fragment.openAuthScreenForResult(requestCode: Int) {
    val intent = Intent(requireContext(), AuthActivity::class.java)
    // Unlike goToAuthScreen, this leaves the task and the caller intact; the result comes back to
    // this fragment's onActivityResult with requestCode.
    intent.putExtra("extra_chooser_mode", "check existence")
    startActivityForResult(intent, requestCode)
}

/**
 * Offers to sign in for an action that needs it: OK opens the auth screen, declining the offer
 * (Cancel, back or a tap outside) runs [onDecline].
 */
fun Activity.showAuthPrompt(message: Int, onDecline: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton("ОК") { _, _ -> goToAuthScreen() }
        .setNegativeButton("Отмена") { _, _ -> onDecline() }
        .setOnCancelListener { onDecline() }
        .show()
}
