package connection

import ha.c_2
import ph.a_2
import ph.e0_2
import ph.e_2
import ph.p
import ph.t_2
import qh.b_2
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Selects routes to connect to an origin server.
 */
class RouteSelector(
  val address: a_2,
  val routeDatabase: c_2,
  val call: e_2,
  val eventListener: p
) {
  /* State for negotiating the next proxy to use. */
  var proxies: List<Proxy> = emptyList()
  var nextProxyIndex: Int = 0

  /* State for negotiating the next socket address to use. */
  var inetSocketAddresses: List<InetSocketAddress> = listOf()

  /* State for negotiating failed routes */
  val postponedRoutes = mutableListOf<e0_2?>()

  init {
    // Fills the proxy list once up front, so hasNext() is true from the start.
    resetNextProxy(address.i, address.g)
  }

  /**
   * Prepares the proxy servers to try, starting from the first one.
   */
  private fun resetNextProxy(url: t_2, proxy: Proxy?) {
    proxies =
      if (proxy != null) {
        listOf(proxy)
      } else {
        val uri = url.h()
        if (uri.host == null) {
          // Without a host there is nothing to ask the proxy selector; connect directly.
          b_2.l(Proxy.NO_PROXY)
        } else {
          // Ask the proxy selector; fall back to a direct connection when it returns nothing.
          val proxiesOrNull = address.h.select(uri)
          // orEmpty() treats a null result from the selector the same as an empty list.
          if (proxiesOrNull.orEmpty().isNotEmpty()) {
            b_2.x(proxiesOrNull)
          } else {
            b_2.l(Proxy.NO_PROXY)
          }
        }
      }
    // Restarts iteration at the first proxy whenever the list is rebuilt.
    nextProxyIndex = 0
  }

  /** Returns true if there's another route to attempt. Every address has at least one route.  */
  operator fun hasNext(): Boolean = hasNextProxy() || postponedRoutes.isNotEmpty()

  fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size


  class Selection(
    /** The routes to choose from. */
    val routes: List<e0_2>
  ) {
    /** Index of the next route to return. */
    var nextIndex: Int = 0

    operator fun hasNext(): Boolean {
      return nextIndex < routes.size
    }

    /**
     * Throws once all routes are returned; the post-increment hands out each route exactly once,
     * in list order.
     */
    operator fun next(): e0_2 {
      if (!hasNext()) throw NoSuchElementException()
      return routes[nextIndex++]
    }
  }
}
