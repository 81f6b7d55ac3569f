// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, not served by the registry):
// the app instance's id and its messaging token.
package com.google.firebase.iid

interface InstanceIdResult {
    val id: String

    val token: String
}
