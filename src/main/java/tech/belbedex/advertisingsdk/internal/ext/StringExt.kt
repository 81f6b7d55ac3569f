/*
 * Joins URL bases and paths as strings.
 */
package tech.belbedex.advertisingsdk.internal.ext

internal fun String?.addSlashAtTheEndIfNeeds(): String {
    // A null receiver gives the literal text "null", and an empty one stays empty, with no slash
    // added.
    if (this == null) return "null"
    return if (isEmpty()) this
    else {
        this.lastOrNull()?.let {
            if (it != '/') this + '/'
            else this
        } ?: this
    }
}

/**
 * Needs at least four characters for substring; otherwise "https:" is prefixed without slashes.
 */
internal fun String.addHttpProtocolIfNeed(): String =
    if (substring(0, 4) != "http") "https:$this" else this

/**
 * "api".addUrlPath("v1") gives "api/v1"; a null or empty path returns the receiver unchanged.
 */
internal fun String.addUrlPath(path: String?): String =
    if (!path.isNullOrEmpty()) addSlashAtTheEndIfNeeds() + path else this
