/*
 * Holds three optional HTTP timeouts in milliseconds, and every new instance starts with all three
 * null. Two configs are equal when all three values match. checkTimeoutValue checks a single
 * candidate value.
 */
package unnamed

import kotlin.reflect.typeOf

public class HttpTimeoutConfig {
  public var connectTimeoutMillis: Long? = 0L

  public var socketTimeoutMillis: Long? = 0L

  public var requestTimeoutMillis: Long? = 0L

  /**
   * The 0L initializers run first and are then replaced here, so a fresh config has no timeouts
   * set.
   */
  init {
    connectTimeoutMillis = null
    socketTimeoutMillis = null
    requestTimeoutMillis = null
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HttpTimeoutConfig) return false
    if (connectTimeoutMillis != other.connectTimeoutMillis) return false
    if (socketTimeoutMillis != other.socketTimeoutMillis) return false
    if (requestTimeoutMillis != other.requestTimeoutMillis) return false
    return true
  }

  /**
   * Null timeouts hash as 0, which keeps hashCode consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = connectTimeoutMillis?.hashCode() ?: 0
    result = 31 * result + (socketTimeoutMillis?.hashCode() ?: 0)
    result = 31 * result + (requestTimeoutMillis?.hashCode() ?: 0)
    return result
  }

  public companion object {
    init {
      // Type and name checks for the "TimeoutConfiguration" key
      HttpTimeoutConfig::class
      try {
        typeOf<HttpTimeoutConfig>()
      } catch (e: Throwable) {
      }
      require("TimeoutConfiguration".isNotBlank()) { "Name can't be blank" }
    }

    @JvmStatic
    public fun checkTimeoutValue(value: Long?) {
      // Accepts null or any value above zero; 0 or a negative value throws
      // IllegalArgumentException.
      require(value == null || value > 0L) {
        "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS"
      }
    }
  }
}
