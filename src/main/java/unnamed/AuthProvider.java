/*
 * Lists the two values that name where authentication came from: UNKNOWN and ANDROID_FIREBASE.
 */
package unnamed;

public enum AuthProvider {
    UNKNOWN,
    ANDROID_FIREBASE
}
