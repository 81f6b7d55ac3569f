package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.mapview.MapView
import ru.renrevia.feature.maps.domain.model.MapScreenEvent
import ru.renrevia.feature.maps.presentation.viewmodel.MapViewModel

/**
 * Starts and stops MapKit and the map view with the screen, and tells the view model when the
 * screen is resumed.
 */
class MapLifecycleObserver(
    private val context: Context,
    private val mapView: MapView,
    private val model: MapViewModel,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = MapKitFactory.initialize(context)

    override fun onStart(owner: LifecycleOwner) {
        MapKitFactory.getInstance().onStart()
        mapView.onStart()
    }

    override fun onResume(owner: LifecycleOwner) = model.onEvent(MapScreenEvent.OnResume)

    override fun onStop(owner: LifecycleOwner) {
        mapView.onStop()
        MapKitFactory.getInstance().onStop()
    }
}
