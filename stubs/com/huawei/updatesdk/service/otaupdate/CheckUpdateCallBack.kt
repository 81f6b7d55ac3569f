// Stand-in for the Huawei AppGallery update SDK's callback (not served by any registry): only the
// members the app implements.
package com.huawei.updatesdk.service.otaupdate

import android.content.Intent

interface CheckUpdateCallBack {
    fun onUpdateInfo(intent: Intent?)
    fun onMarketInstallInfo(intent: Intent?)
    fun onMarketStoreError(errorCode: Int)
    fun onUpdateStoreError(errorCode: Int)
}
