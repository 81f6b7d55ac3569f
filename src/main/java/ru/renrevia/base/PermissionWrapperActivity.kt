/*
 * Activity-bound form of the fragment wrapper: it requests fine location only and emits the first
 * result, or false if none arrives.
 */
package ru.renrevia.base

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single

class PermissionWrapperActivity(private val activity: FragmentActivity) {

    private val rxperm = RxPermissions(activity)

    fun checkOrRequest(): Single<Boolean> {
        return rxperm.request(Manifest.permission.ACCESS_FINE_LOCATION).first(false)
    }
}
