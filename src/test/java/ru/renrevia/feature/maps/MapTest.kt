/*
 * Exercises the map feature through its view models against the stub server, with Robolectric
 * shadows for permissions, location, the package manager and the main looper. Pickup points are
 * loaded by sending a shown region, and the tests go on to selecting a point, saving it, and
 * seeing it as the user's choice elsewhere. The permission tests bind PermissionsController to a
 * fresh activity and answer the system request through the shadow. The zoom test renders the real
 * map screen and reads the camera off the map view found in the view tree.
 */
package ru.renrevia.feature.maps

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import dev.icerock.moko.permissions.PermissionsController
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.maps.presentation.screen.YandexMapScreen
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenEvent
import ru.renrevia.feature.autodestdetail.presentation.viewmodel.AutoDestDetailViewModel
import ru.renrevia.feature.autodestreview.domain.model.AutoDestRate
import ru.renrevia.feature.autodestreview.domain.model.AutoDestReviewScreenEvent
import ru.renrevia.feature.autodestreview.presentation.viewmodel.AutoDestReviewViewModel
import ru.renrevia.feature.city.domain.model.SelectCityItem
import ru.renrevia.feature.city.domain.model.SelectCityScreenEvent
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.feature.city.presentation.viewmodel.SelectCityViewModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.maps.domain.model.MapOpenSettingsScreenEvent
import ru.renrevia.feature.maps.domain.model.MapPermissionScreenEvent
import ru.renrevia.feature.maps.domain.model.MapScreenAction
import ru.renrevia.feature.maps.domain.model.MapScreenEvent
import ru.renrevia.feature.maps.presentation.viewmodel.MapOpenSettingsViewModel
import ru.renrevia.feature.maps.presentation.viewmodel.MapPermissionViewModel
import ru.renrevia.feature.maps.presentation.viewmodel.MapViewModel
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestVT
import ru.renrevia.stubs.server.map
import ru.renrevia.feature.userselectedautodest.presentation.viewmodel.UserSelectedAutoDestViewModel
import ru.renrevia.utils.maps.BoundingPointBox
import ru.renrevia.utils.maps.Point

class MapTest : AppTest() {
    /**
     * Corners are latitude then longitude: 55.5 to 56.0 and 37.3 to 37.9, the same ranges the
     * first test checks every point against.
     */
    private val moscow = BoundingPointBox(Point(55.5, 37.3), Point(56.0, 37.9))

    /**
     * Sends the region and waits for points, so callers can read points at once without waiting
     * themselves.
     */
    private fun mapWithPoints() = inject<MapViewModel>(Route.YandexMap(isBackButtonVisible = false)).apply {
        obtainEvent(MapScreenEvent.SetLastShowRegion(moscow))
        waitUntil { state.value.points.isNotEmpty() }
    }

    @Test
    fun theShownRegionGetsItsPickupPoints_anEmptyRegionNone() {
        val map = mapWithPoints()
        assertTrue(map.state.value.points.all { it.latitudeNum in 55.5..56.0 && it.longitudeNum in 37.3..37.9 })
        // A small box with coordinates between 10.0 and 10.1 that the test expects to hold no
        // pickup points at all.
        assertTrue(await { inject<IAutoDestRepository>().getPointList(null, 10.1, 10.0, 10.0, 10.1) }.getOrThrow().isEmpty())
    }

    @Test
    fun aTappedPointShowsItsCard_choosingItMakesItTheUsersPickupPoint() {
        val map = mapWithPoints()
        val id = map.state.value.points.first().id
        map.obtainEvent(MapScreenEvent.SelectPoint(id))
        waitUntil { map.state.value.selectedPoints.isNotEmpty() }
        assertEquals(id, map.state.value.selectedPoints.first().id)
        // single throws if no point or more than one point is marked selected, so exactly the
        // tapped point is.
        assertTrue(map.state.value.points.single { it.isSelect }.id == id)

        map.obtainEvent(MapScreenEvent.SaveAutoDest(id))
        // Saving marks the point as current; after that, the assertions require exactly one
        // current point and no open card.
        waitUntil { map.state.value.points.any { it.isCurrent } }
        assertEquals(id, map.state.value.points.single { it.isCurrent }.id)
        assertTrue(map.state.value.selectedPoints.isEmpty())

        // The route carries the saved point's id, so the chosen-points screen can mark it as
        // selected.
        val chosen = inject<UserSelectedAutoDestViewModel>(Route.SelectedAutoDests(id, "c1", "Москве"))
        waitUntil { !chosen.state.value.isLoading }
        val picked = chosen.state.value.autoDestsViewType.filterIsInstance<UserSelectedAutoDestVT.AutoDestModel>()
        assertTrue(picked.single { it.selected }.info.id == id)
        assertFalse(chosen.state.value.isNoAutoDestInSelectedCity)
    }

    @Test
    fun aPointsDetailsPhotosAndReviews_aReviewWrittenShowsThere() {
        // Reviews the point whose details are opened further down, so the review written here can
        // be found there.
        val review = inject<AutoDestReviewViewModel>(Route.PharmacyReview("ad-c1-2", openingSourceKey = "test"))
        waitUntil { !review.state.value.isLoading }
        review.obtainEvent(AutoDestReviewScreenEvent.UserNameChanged("Анна"))
        review.obtainEvent(AutoDestReviewScreenEvent.ReviewChanged("Удобно и быстро"))
        waitUntil { review.state.value.userName == "Анна" && review.state.value.review == "Удобно и быстро" }
        // A name and a text alone are not enough; the button stays off until a rating is set.
        assertFalse("no rating, no review", review.state.value.isButtonEnabled)
        review.obtainEvent(AutoDestReviewScreenEvent.RateChanged(AutoDestRate.Like))
        waitUntil { review.state.value.isButtonEnabled }
        review.obtainEvent(AutoDestReviewScreenEvent.SaveReview)
        // The review counts as sent only once the stub server has stored it.
        waitUntil { server.store.map.reviews.isNotEmpty() }

        val detail = inject<AutoDestDetailViewModel>(Route.AutoDestInfo("ad-c1-2"))
        detail.obtainEvent(AutoDestDetailScreenEvent.OnStart)
        // Both conditions are needed: reviews may arrive while loading is still going on.
        waitUntil { detail.state.value.reviews.isNotEmpty() && !detail.state.value.isLoading }
        with(detail.state.value) {
            assertEquals("Аптека №2", autoDestName)
            assertEquals(4, photoContent.size) // the map, then 3 photos
            assertEquals("Удобно и быстро", reviews.single().review)
        }
    }

    @Test
    fun findingTheUser_refusedAsksForThePermission_grantedMovesToTheUser() {
        // The permissions controller needs an activity to request from, so one is built and bound
        // first.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        inject<PermissionsController>().bind(activity)
        val map = inject<MapViewModel>(Route.YandexMap(isBackButtonVisible = false))
        val actions = map.actions()
        map.obtainEvent(MapScreenEvent.FindLocation)
        // With no permission granted yet, finding the user ends in the permission dialog action
        // instead of a move.
        waitUntil { actions.any { it is MapScreenAction.ShowPermissionDialog } }

        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both location permissions are granted directly through the application's shadow, with no
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 56.86; longitude = 35.92 }
        // Without a last known fix the location service has nothing to answer with; 56.86 is the
        // latitude the wait below expects.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        map.obtainEvent(MapScreenEvent.FindLocation)
        waitUntil { actions.any { it is MapScreenAction.MoveToUserLocationPoint && it.userLocationPoint.latitude == 56.86 } }
    }

    @Test
    fun thePermissionRefusedForGood_leadsToTheOpenSettingsDialog_whichOpensTheAppsSettings() {
        val routes = navigatedTo()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val ask = inject<MapPermissionViewModel>()
        // Each time on a fresh activity (one holds one pending system request).
        fun refuse(rationale: Boolean) {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            inject<PermissionsController>().bind(activity)
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, rationale) }
            ask.obtainEvent(MapPermissionScreenEvent.RequestPermission)
            // The request is sent asynchronously, so the test waits until the shadow has recorded
            // it before answering.
            waitUntil { shadowOf(activity).lastRequestedPermission != null }
            val asked = shadowOf(activity).lastRequestedPermission
            // Answers the recorded request with a denial for each permission it named, using its
            // own request code.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        refuse(rationale = true) // refused this time: the dialog stays
        // Lets a second of pending main-thread work run, so the missing route below means no
        // navigation happened rather than that it had not yet run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(Route.MapOpenSettings in routes)
        refuse(rationale = false) // "don't ask again": only the settings can grant it now
        waitUntil { Route.MapOpenSettings in routes }

        inject<MapOpenSettingsViewModel>().obtainEvent(MapOpenSettingsScreenEvent.OpenSettings)
        // Opening the settings starts an activity with the app-details settings action, read off
        // the application's shadow.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun zoomingInFromAFarZoomMovesOneStepCloser() {
        val route = Route.YandexMap(isBackButtonVisible = false)
        val map = inject<MapViewModel>(route)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { YandexMapScreen(route, map) }
        // Depth-first search of the view tree: returns the view itself if it is a MapView,
        // otherwise the first match among a group's children, or null.
        fun View.mapView(): MapView? = this as? MapView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).mapView() } }
        // The map view appears only once the screen has composed, so the search is repeated until
        // it finds one.
        waitUntil { activity.window.decorView.mapView() != null }
        val camera = activity.window.decorView.mapView()!!.map
        camera.move(CameraPosition(camera.cameraPosition.target, 8f)) // as a pinch leaves it
        // Lets the camera move settle before zooming, so the zoom starts from 8.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        map.obtainEvent(MapScreenEvent.ZoomPlus)
        waitUntil { camera.cameraPosition.zoom != 8f }
        // From zoom 8 one press of plus gives 9, a step of exactly one level.
        assertEquals(9f, camera.cameraPosition.zoom)
    }

    @Test
    fun aCityIsFoundByName_pickedItBecomesTheUsersCity() {
        val select = inject<SelectCityViewModel>()
        // A partial name; the results must include the full city name.
        select.obtainEvent(SelectCityScreenEvent.QueryChanged("Тве"))
        waitUntil { select.state.value.cityItems.any { it is SelectCityItem.City && it.city.name == "Тверь" } }
        val tver = select.state.value.cityItems.filterIsInstance<SelectCityItem.City>().first { it.city.name == "Тверь" }.city
        // The click carries only the city's id, and the saved user city is compared against that
        // same id.
        select.obtainEvent(SelectCityScreenEvent.OnCityClick(tver.id))
        waitUntil { await { inject<ICityRepository>().getCurrentUserCityId() } == tver.id }
    }
}
