// Stand-in for the Yandex MapKit SDK (not served by any registry): value types of search results.
package com.yandex.mapkit

class SpannableString(val text: String)

class LocalizedValue(val value: Double, val text: String)
