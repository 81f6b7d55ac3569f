package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

/** The concrete route used by a connection to reach an abstract origin server. */
class ProxyRoute(
  /** The address being connected to.  */
  val address: RequestAddress,

  /** The proxy used for this route.  */
  val proxy: Proxy,

  /** The real server's address. Could be either a proxy server's, or the origin server's.  */
  val socketAddress: InetSocketAddress
) {
  /**
   * Two routes are equal only when address, proxy and socket address all match; hashCode combines
   * the same three fields.
   */
  override fun equals(other: Any?): Boolean = other is ProxyRoute &&
          other.address == address &&
          other.proxy == proxy &&
          other.socketAddress == socketAddress

  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + address.hashCode()
    result = 31 * result + proxy.hashCode()
    result = 31 * result + socketAddress.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    val httpUrl = address.hostInfo
    val hostName = httpUrl.host
    val hostAddress = socketAddress.address?.hostAddress?.let { HostNames.canonicalize(it) }

    // IPv6 literals contain ':', so they are bracketed to keep the port separator unambiguous.
    if (':' in hostName) {
      append('[')
      append(hostName)
      append(']')
    } else {
      append(hostName)
    }

    // The port is shown when it differs from the socket's port, or when the host already equals
    // the resolved address, since the " at" part is then skipped.
    if (httpUrl.port != socketAddress.port || hostName == hostAddress) {
      append(':')
      append(httpUrl.port)
    }

    // For a named host on port 443 with no proxy, this prints "host:443"-less form "name at
    // ip:443".
    if (hostName != hostAddress) {
      if (proxy == Proxy.NO_PROXY) {
        append(" at ")
      } else {
        append(" via proxy ")
      }
      if (hostAddress == null) {
        append("<unresolved>")
      } else if (':' in hostAddress) {
        append('[')
        append(hostAddress)
        append(']')
      } else {
        append(hostAddress)
      }
      append(':')
      append(socketAddress.port)
    }
  }
}
