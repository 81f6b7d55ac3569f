/*
 * Formats millisecond durations as minutes and seconds within the hour.
 */
package tech.belbedex.advertisingsdk.internal.ext

internal fun getTimeString(millis: Long): String {
    val buf = StringBuffer()
    // Whole hours are dropped: 3,725,000 ms (1h 2m 5s) gives 125,000 ms, which formats as "02:05".
    val minutes = ((millis % (1000 * 60 * 60)) / (1000 * 60)).toInt()
    val seconds = (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000).toInt()
    buf.append(String.format("%02d", minutes))
        .append(":")
        .append(String.format("%02d", seconds))
    return buf.toString()
}

/**
 * Gives only the seconds within the minute, so 125,000 ms gives 5.
 */
internal fun Long.toSeconds() = ((this % (1000 * 60 * 60)) % (1000 * 60) / 1000).toInt()
internal fun Int.toSeconds() = (this % (1000 * 60 * 60)) % (1000 * 60) / 1000
