/*
 * Wraps RxPermissions bound to one fragment and turns its observable results into Single<Boolean>.
 * first(false) takes the first emission and falls back to false if the stream completes without
 * one.
 */
package ru.renrevia.base

import android.Manifest
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single

class PermissionWrapper(private val fragment: Fragment) {

    private val rxperm = RxPermissions(fragment)

    fun isGranted(permission: String) = rxperm.isGranted(permission)

    fun isRevoked(permission: String) = rxperm.isRevoked(permission)

    fun shouldShowRequestPermissionRationale(permission: String): Single<Boolean> {
        return rxperm.shouldShowRequestPermissionRationale(fragment.activity, permission).first(false)
    }

    fun checkOrRequest(permission: String): Single<Boolean> {
        return rxperm.request(permission).first(false)
    }

    /**
     * Same as checkOrRequest(ACCESS_FINE_LOCATION).
     */
    fun checkOrRequest(): Single<Boolean> {
        return rxperm.request(Manifest.permission.ACCESS_FINE_LOCATION).first(false)
    }
}
