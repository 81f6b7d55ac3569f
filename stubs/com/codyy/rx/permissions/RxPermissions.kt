// Stand-in for RxPermissions (com.codyy, not served): answers from the permissions already granted; no system dialog is shown here.
package com.codyy.rx.permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable

class RxPermissions(private val fragmentManager: FragmentManager) {

    fun isGranted(permission: String): Boolean {
        val context = fragmentManager.fragments.firstNotNullOfOrNull { it.context }
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun request(vararg permissions: String): Observable<Boolean> = Observable.fromCallable {
        val context = fragmentManager.fragments.firstNotNullOfOrNull { it.context }
        context != null && permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
