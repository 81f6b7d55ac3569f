// Stand-in for HMS JOS's entry point (not served by any registry): hands out the update client.
package com.huawei.hms.jos

import android.app.Activity

object JosApps {
    @JvmStatic
    fun getAppUpdateClient(activity: Activity): AppUpdateClient = AppUpdateClient()
}
