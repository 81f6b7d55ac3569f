/*
 * Pairs a digest algorithm name with its short lowercase label.
 */
package tech.belbedex.advertisingsdk.api

enum class HashType(val algorithm: String, val shortName: String) {
    SHA_1("SHA-1", "sha1"),
    MD5("MD5", "md5"),
}
