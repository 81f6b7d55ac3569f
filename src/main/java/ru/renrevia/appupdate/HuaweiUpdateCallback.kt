/*
 * Responds to the Huawei update SDK's check result by showing its update dialog only for a release
 * at least four days old. The intent's upgrade info and compulsory flag are read, and the release
 * date is turned into an age in days. Market and store callbacks do nothing.
 */
package ru.renrevia.appupdate

import android.content.Intent
import android.os.Build
import com.huawei.hms.jos.AppUpdateClient
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import java.io.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import ru.renrevia.androidApp.MainActivity

internal class HuaweiUpdateCallback(private val activity: MainActivity) : CheckUpdateCallBack {
    override fun onUpdateInfo(intent: Intent?) {
        if (intent != null){
            val forced = intent.getBooleanExtra("compulsoryUpdateCancel",false)
            // Typed extra lookup is only available from API 33
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("updatesdk_update_info", Serializable::class.java)
            } else {
                intent.getSerializableExtra("updatesdk_update_info") as? Serializable
            }
            val appInfo = serializable as? ApkUpgradeInfo
            val appUpdateClient: AppUpdateClient = JosApps.getAppUpdateClient(activity)
            val date = appInfo?.releaseDate_
            // With no release date the age stays at Int.MAX_VALUE, so the dialog is shown.
            var diff = Int.MAX_VALUE
            if (!date.isNullOrEmpty()){
                diff = ChronoUnit.DAYS.between(LocalDate.parse(date,DateTimeFormatter.ISO_DATE),LocalDate.now()).toInt()
            }
            // For example, a release three days old gives 3 and is skipped; one four days old
            // gives 4 and is shown.
            if ( diff >= 4)
                appUpdateClient.showUpdateDialog(activity,appInfo,forced)
        }
    }

    override fun onMarketInstallInfo(intent: Intent?) {

    }

    override fun onMarketStoreError(errorCode: Int) {

    }

    override fun onUpdateStoreError(errorCode: Int) {

    }

}
