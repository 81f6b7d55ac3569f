// Stand-in for the Huawei AppGallery update SDK's update description (not served by any registry):
// only the field the app reads.
package com.huawei.updatesdk.service.appmgr.bean

import java.io.Serializable

class ApkUpgradeInfo : Serializable {
    @JvmField
    var releaseDate_: String? = null
}
