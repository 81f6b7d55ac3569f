/*
 * Hashes a string's UTF-8 bytes with the algorithm named by the HashType and returns lowercase
 * hex, or null after logging if hashing fails.
 */
package tech.belbedex.advertisingsdk.internal.utils

import java.security.MessageDigest

import tech.belbedex.advertisingsdk.api.HashType
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

class Secure {
  companion object {
    private const val TAG = "TechAdvertisingUtils"
    private val CHAR_SET = Charsets.UTF_8

    fun hash(message: String, hashType: HashType): String? {
      return try {
        val buffer = StringBuilder()
        val digest = MessageDigest.getInstance(hashType.algorithm)
        val hash = digest.digest(message.toByteArray(CHAR_SET))
        for (i in hash) {
          // Each byte gives two digits, negatives as unsigned: 10 gives "0a", -1 gives "ff".
          buffer.append(String.format("%02x", i))
        }
        buffer.toString()
      } catch (exception: Throwable) {
        SKLogger.w(TAG, "Unable to create hash", exception)
        null
      }
    }
  }
}
