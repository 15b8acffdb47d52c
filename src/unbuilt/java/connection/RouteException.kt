package connection

import java.io.IOException

/**
 * Wraps an [IOException] thrown while connecting over a route. [firstConnectException] keeps the
 * first failure and [lastConnectException] the most recent one.
 */
class RouteException constructor(
  firstConnectException: IOException
) : RuntimeException(firstConnectException) {

  /**
   * The first connect exception thrown when attempting this route. To access the more recent route
   * throwable, see [lastConnectException].
   */
  val firstConnectException = firstConnectException
  /**
   * The last connect exception thrown when attempting this route. To access the first failure, see
   * [firstConnectException].
   */
  var lastConnectException = firstConnectException
}
