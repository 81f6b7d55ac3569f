/*
 * Holds constants shared by the utils: a one-day period in milliseconds and the table that
 * getDeviceType uses to turn Android UI mode types into request device-type codes.
 */
package tech.belbedex.advertisingsdk.internal.utils

import android.content.res.Configuration

class Constants {

    companion object {

        const val MILLISECONDS_PER_SECOND: Long = 1000
        /**
         * 1000 × 60 × 60 × 24 = 86,400,000 ms, which is one day.
         */
        const val PERIOD_SDK_USAGE_ALERT = MILLISECONDS_PER_SECOND * 60 * 60 * 24

        /**
         * A null value, as for watch and VR, makes getDeviceType report null, the same as a mode
         * type absent from the map.
         */
        val MAP_ANDROID_DEVICE_TYPE_TO_REQUEST_DEVICE_TYPE = mapOf(
            Configuration.UI_MODE_TYPE_NORMAL to 4,
            Configuration.UI_MODE_TYPE_DESK to 6,
            Configuration.UI_MODE_TYPE_CAR to 6,
            Configuration.UI_MODE_TYPE_TELEVISION to 3,
            Configuration.UI_MODE_TYPE_APPLIANCE to 6,
            Configuration.UI_MODE_TYPE_WATCH to null,
            Configuration.UI_MODE_TYPE_VR_HEADSET to null,
        )
    }

}
