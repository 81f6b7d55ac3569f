// Stand-in for Firebase Remote Config's settings (not served): holds the fetch timeout.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val fetchTimeoutInSeconds: Long) {

    class Builder {
        private var fetchTimeoutInSeconds = 60L

        fun setFetchTimeoutInSeconds(seconds: Long) = apply { fetchTimeoutInSeconds = seconds }

        fun build() = FirebaseRemoteConfigSettings(fetchTimeoutInSeconds)
    }
}
