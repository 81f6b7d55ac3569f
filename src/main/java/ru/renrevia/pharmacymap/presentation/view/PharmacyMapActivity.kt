/*
 * Shows one destination, read from the launching intent, as a pin on a Google map. It reacts to
 * view-model events: centering on the pin, opening external directions, or going back. The map
 * arrives asynchronously through getMapAsync and initMap stores it in map. Observers that move the
 * camera tolerate a null map because their events can come before the map is ready. The view model
 * is bound to the layout as vm only after the observers are registered.
 */
package ru.renrevia.pharmacymap.presentation.view

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

import ru.renrevia.R
import ru.renrevia.base.styleMap
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.databinding.PharmacyMapActivityBinding
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.utils.hmsgms.LatLngWrapper
import ru.renrevia.utils.hmsgms.getLatLng

class PharmacyMapActivity : BaseActivity() {
    companion object {
        /**
         * The caller must put a Serializable AutoDestCommon under this key; the cast in onCreate
         * throws if the extra is missing or of another type.
         */
        const val EXTRA_AUTO_DEST = "extra_auto_dest"
    }

    val viewModel by lazy {
        ViewModelProviders.of(this).get(PharmacyMapViewModel::class.java)
    }

    private val binding: PharmacyMapActivityBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.pharmacy_map_activity, null, false)
    }

    lateinit var autoDest: AutoDestCommon

    /**
     * Stays null until the getMapAsync callback passes the map to initMap.
     */
    var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Must be set before the map callback and the observers run, since both read autoDest and
        // the lateinit would throw otherwise.
        autoDest = intent.getSerializableExtra(EXTRA_AUTO_DEST) as AutoDestCommon

        val mapFragment = supportFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment
        mapFragment.getMapAsync { map ->
            styleMap(map)
            initMap(map)
        }

        with(binding) {
            lifecycleOwner = this@PharmacyMapActivity

            with(viewModel) {
                showDirectionClick.observe(this@PharmacyMapActivity, Observer {
                    // Null emissions are ignored; only a non-null value triggers the action.
                    it ?: return@Observer
                    // A destination without coordinates makes the click do nothing.
                    autoDest.getLatLng()?.let {
                        showDirection(LatLngWrapper(it))
                    }
                })
                showPharmacyClick.observe(this@PharmacyMapActivity, Observer {
                    it ?: return@Observer
                    autoDest.getLatLng()?.let {
                        // Goes through the nullable field, so a click before the map is ready is
                        // dropped; the zoom matches the initial camera in initMap.
                        this@PharmacyMapActivity.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15.5f))
                    }
                })
                backEvent.observe(this@PharmacyMapActivity, Observer {
                    it ?: return@Observer
                    onBackPressed()
                })

                vm = this
            }
        }
    }

    private fun initMap(map: GoogleMap) {
        this.map = map

        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false

        // The my-location layer needs fine location permission; without it the layer stays off and
        // nothing requests the permission here.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map.isMyLocationEnabled = true
        }

        autoDest.getLatLng()?.let {
            map.addMarker(
                MarkerOptions()
                    .icon(
                        getBitmapDescriptor(
                            if (autoDest.eDrug == true) R.drawable.ic_renrevia_edrug_pin else R.drawable.ic_renrevia_pin
                        )
                    )
                    .anchor(0.5f, 0.5f)
                    .position(it)
            )
            // The first view jumps without animation; when coordinates are missing, no marker is
            // added and the camera stays put.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15.5f))
        }
    }

    // Tries Google Maps navigation, then any geo handler, then a browser link
    private fun showDirection(dest: LatLngWrapper) {
        val gmapUri =
            "google.navigation:q=${dest.value.latitude},${dest.value.longitude}"
        val gmmIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmapUri))
        // Limiting the intent to the Maps package makes resolveActivity return null when that app
        // is absent, which falls through to the geo intent.
        gmmIntent.setPackage("com.google.android.apps.maps")
        if (gmmIntent.resolveActivity(packageManager) != null) {
            startActivity(gmmIntent)
            return
        }

        // The q parameter asks any geo handler to search for the coordinates; the 0,0 part is a
        // placeholder.
        val geoUri = "geo:0,0?q=${dest.value.latitude},${dest.value.longitude}"
        val geoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
        if (geoIntent.resolveActivity(packageManager) != null) {
            startActivity(geoIntent)
            return
        }

        val httpUri = "http://maps.google.com/maps?daddr=${dest.value.latitude},${dest.value.longitude}"
        val httpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(httpUri))
        if (httpIntent.resolveActivity(packageManager) != null) {
            startActivity(httpIntent)
            return
        }
        // Reached only when none of the three intents resolves to an activity.
        Toast.makeText(this, "Установите приложение для работы с картами", Toast.LENGTH_SHORT).show()
    }

    // Renders the drawable at twice its intrinsic size into a marker icon
    private fun getBitmapDescriptor(id: Int): BitmapDescriptor {
        val vectorDrawable = ResourcesCompat.getDrawable(resources, id, null)
        // A 24x32 drawable yields a 48x64 bitmap; the !! throws if getDrawable returns null.
        val h = vectorDrawable!!.intrinsicHeight*2
        val w = vectorDrawable.intrinsicWidth*2
        // Vector drawables start with empty bounds, so without this call nothing would be drawn
        // into the bitmap.
        vectorDrawable.setBounds(0, 0, w, h)
        val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bm)
    }
}
