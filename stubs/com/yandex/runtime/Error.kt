// Stand-in for the Yandex MapKit SDK (not served by any registry): the runtime's error type.
package com.yandex.runtime

interface Error {
    fun isValid(): Boolean
}
