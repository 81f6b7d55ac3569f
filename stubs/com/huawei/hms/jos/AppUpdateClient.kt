// Stand-in for HMS JOS's app update client (not served by any registry): there is no AppGallery
// here, so no update dialog is shown.
package com.huawei.hms.jos

import android.content.Context
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo

class AppUpdateClient internal constructor() {
    fun showUpdateDialog(context: Context, info: ApkUpgradeInfo?, forceUpdate: Boolean) {}
}
