/*
 * Packs a duration into one Long: the low bit of rawValue marks the unit, 0 for nanoseconds and 1
 * for milliseconds, and rawValue shr 1 holds the count. The companion's helpers do all arithmetic,
 * comparison, conversion and formatting on raw Longs, and the value class only forwards compareTo
 * and toString to them. Results stay in nanoseconds while the count fits a smaller range and
 * switch to milliseconds beyond it. INFINITE and NEG_INFINITE are built from the millisecond
 * extremes, and every helper checks them first.
 */
package unnamed

@JvmInline
value class Duration(val rawValue: Long) : Comparable<Duration> {
    companion object {
        val INFINITE = Duration(durationOfMillis(4611686018427387903L))
        val NEG_INFINITE = Duration(durationOfMillis(-4611686018427387903L))
        /**
         * plus treats this saturatingAdd result as the sum of opposite infinities and reports it
         * as undefined.
         */
        const val UNDEFINED_SUM_VALUE = 9223372036854759646L

        /**
         * Takes a millisecond count and a nanosecond count. The whole milliseconds of the
         * nanoseconds are added first. If that sum still fits as nanoseconds, the remainder is
         * kept. For 2 ms plus 1500000 ns, half is 1, the sum is 3, and the result is 3500000 ns.
         * Otherwise it clamps to milliseconds.
         */
        fun addNanos(rawValue: Long, thresholdNanos: Long): Long {
            val half = thresholdNanos / 1_000_000L
            val sum = saturatingAdd(rawValue, half)
            if (sum in -4611686018426L..4611686018426L) {
                return durationOfNanos(sum * 1_000_000L + (thresholdNanos - half * 1_000_000L))
            }
            return durationOfMillis(sum.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        /**
         * Trims trailing zeros of the padded fraction but keeps digits in groups of three once
         * three or more remain. With tensDiv 9, frac 500000000 prints "1.5s", and frac 123400000
         * keeps 6 digits and prints "1.123400s".
         */
        fun formatFrac(sb: StringBuilder, integer: Int, frac: Int, tensDiv: Int, unit: String, zeroInt: Boolean) {
            sb.append(integer)
            if (frac == 0) {
                sb.append(unit)
                return
            }

            sb.append('.')
            val padded = frac.toString().padStart(tensDiv, '0')
            var cut = -1
            var idx = padded.lastIndex
            while (idx >= 0) {
                if (padded[idx] != '0') {
                    cut = idx
                    break
                }
                idx--
            }
            val keep = cut + 1
            if (zeroInt || keep >= 3) {
                sb.append(padded, 0, ((cut + 3) / 3) * 3)
            } else {
                sb.append(padded, 0, keep)
            }
            sb.append(unit)
        }

        /**
         * When the signs match and only the unit bits differ, the millisecond value wins by
         * magnitude, because a millisecond value lies outside the nanosecond range. So the tag
         * difference decides, negated for negatives. Otherwise a plain Long comparison works.
         */
        fun compareRaw(a: Long, b: Long): Int {
            val xor = a xor b
            val packed = xor >= 0 && (xor.toInt() and 0x1) != 0
            if (packed) {
                val bit = (a.toInt() and 0x1) - (b.toInt() and 0x1)
                return if (a < 0) -bit else bit
            }
            return a.compareTo(b)
        }

        fun toMillis(rawValue: Long): Long {
            if (rawValue.toInt() and 0x01 == 1 && !isInfinite(rawValue)) {
                return rawValue shr 1
            }
            return convertTo(rawValue, DurationUnit.MILLISECONDS)
        }

        /**
         * This returns the part below one second in nanoseconds. A millisecond count of 1500 gives
         * 500 * 1000000, which is 500000000.
         */
        fun nanosComponent(rawValue: Long): Int {
            if (isInfinite(rawValue)) return 0
            return if ((rawValue.toInt() and 0x01) == 1) {
                ((rawValue shr 1) % 1000L * 1_000_000L).toInt()
            } else {
                ((rawValue shr 1) % 1_000_000_000L).toInt()
            }
        }

        fun isInfinite(rawValue: Long) = rawValue == INFINITE.rawValue || rawValue == NEG_INFINITE.rawValue

        /**
         * Two nanosecond values are added directly and become milliseconds if the sum leaves the
         * nanosecond range. Two millisecond values are added with saturation, with the extremes
         * kept as infinities. Mixed units go through addNanos with the millisecond operand first.
         */
        fun plus(rawValue: Long, thresholdNanos: Long): Long {
            val leftTag = rawValue.toInt() and 0x01
            val rightTag = thresholdNanos.toInt() and 0x01
            if (leftTag == rightTag) {
                if (leftTag == 0) {
                    val sumLong = (rawValue shr 1) + (thresholdNanos shr 1)
                    if (sumLong in -4611686018426999999L..4611686018426999999L) {
                        return durationOfNanos(sumLong)
                    }
                    return durationOfMillis(sumLong / 1_000_000L)
                }
                val total = saturatingAdd(rawValue shr 1, thresholdNanos shr 1)
                if (total != UNDEFINED_SUM_VALUE) {
                    if (total == 4611686018427387903L || total == -4611686018427387903L) {
                        return durationOfMillis(total)
                    } else if (total in -4611686018426L..4611686018426L) {
                        return durationOfNanos(total * 1_000_000L)
                    } else {
                        return durationOfMillis(total.coerceIn(-4611686018427387903L, 4611686018427387903L))
                    }
                } else {
                    Checks.fail("Summing infinite durations of different signs yields an undefined result.")
                    return 0L
                }
            }

            if (leftTag == 1) {
                return addNanos(rawValue shr 1, thresholdNanos shr 1)
            } else {
                return addNanos(thresholdNanos shr 1, rawValue shr 1)
            }
        }

        fun convertTo(rawValue: Long, unit: DurationUnit): Long {
            if (rawValue == INFINITE.rawValue) return Long.MAX_VALUE
            if (rawValue == NEG_INFINITE.rawValue) return Long.MIN_VALUE

            val n = rawValue shr 1
            val srcUnit = if (rawValue.toInt() and 0x01 == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
            return unit.timeInNanoseconds.convert(n, srcUnit.timeInNanoseconds)
        }

        fun unaryMinus(rawValue: Long): Long {
            // Negates the count and keeps the unit bit unchanged.
            return ((-(rawValue shr 1)) shl 1) + (rawValue.toInt() and 0x01)
        }

        /**
         * A middle unit prints as 0 when a larger and a smaller unit are both non-zero, so one day
         * and 5 s gives "1d 0h 0m 5s". If the only unit is below a second, the largest sub-second
         * unit is used: 1500000 ns prints "1.5ms". A negative value with more than one part is
         * wrapped, as in "-(1h 30m)".
         */
        fun formatDuration(rawValue: Long): String {
            if (rawValue == 0L) return "0s"
            if (rawValue == INFINITE.rawValue) return "Infinity"
            if (rawValue == NEG_INFINITE.rawValue) return "-Infinity"

            val neg = rawValue < 0L
            val abs = if (neg) unaryMinus(rawValue) else rawValue

            val days = convertTo(abs, DurationUnit.DAYS)
            val hours = if (isInfinite(abs)) 0 else (convertTo(abs, DurationUnit.HOURS) % 24).toInt()
            val mins = if (isInfinite(abs)) 0 else (convertTo(abs, DurationUnit.MINUTES) % 60).toInt()
            val secs = if (isInfinite(abs)) 0 else (convertTo(abs, DurationUnit.SECONDS) % 60).toInt()
            val nanos = nanosComponent(abs)

            val hasD = days != 0L
            val hasH = hours != 0
            val hasM = mins != 0
            val hasS = secs != 0 || nanos != 0

            val sb = StringBuilder()
            if (neg) sb.append('-')

            var count = 0
            if (hasD) { sb.append(days); sb.append('d'); count++ }
            if (hasH || hasD && (hasM || hasS)) { if (count>0) sb.append(' '); sb.append(hours); sb.append('h'); count++ }
            if (hasM || hasS && (hasH || hasD)) { if (count>0) sb.append(' '); sb.append(mins); sb.append('m'); count++ }
            if (hasS) {
                if (count>0) sb.append(' ')
                if (secs != 0 || hasD || hasH || hasM) {
                    formatFrac(sb, secs, nanos, 9, "s", false)
                } else if (nanos >= 1000000) {
                    formatFrac(sb, nanos / 1000000, nanos % 1000000, 6, "ms", false)
                } else if (nanos >= 1000) {
                    formatFrac(sb, nanos / 1000, nanos % 1000, 3, "us", false)
                } else {
                    sb.append(nanos); sb.append("ns")
                }
                count++
            }

            if (neg && count > 1) sb.insert(1, '(').append(')')
            return sb.toString()
        }
    }

    override fun compareTo(other: Duration) = compareRaw(rawValue, other.rawValue)

    override fun toString() = formatDuration(rawValue)
}
