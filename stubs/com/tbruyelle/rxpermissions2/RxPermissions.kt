// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not on Maven Central): answers from the permissions already granted; no system dialog is shown here.
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions private constructor(private val context: () -> Context) {

    constructor(fragment: Fragment) : this({ fragment.requireContext() })

    constructor(activity: FragmentActivity) : this({ activity })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Always false in this stub, unlike RxPermissions, which reports whether device policy has
     * revoked the permission.
     */
    fun isRevoked(permission: String): Boolean = false

    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.fromCallable { permissions.all { isGranted(it) } }

    fun shouldShowRequestPermissionRationale(activity: Activity?, vararg permissions: String): Observable<Boolean> =
        Observable.fromCallable {
            activity != null && permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        }
}
