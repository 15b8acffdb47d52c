package connection

import qh.b_2
import sh.a_2
import connection.f
import connection.j_2

class ConnectionCleanupTask(
  val pool: j_2,
  name: String
) : a_2(name, true) {

  /**
   * Returns 0 to run again at once, -1 when the pool holds no connections, otherwise nanoseconds
   * until the next check.
   */
  override fun a(): Long {
    val now = System.nanoTime()
    var inUseConnectionCount = 0
    var idleConnectionCount = 0
    var longestIdleConnection: f? = null
    // Starts at Long.MIN_VALUE so the first idle connection always becomes the longest idle one.
    var longestIdleDurationNs = Long.MIN_VALUE

    // Find either a connection to evict, or the time that the next eviction is due.
    for (connection in pool.e) {
      synchronized(connection) {
        // If the connection is in use, keep searching.
        if (pool.b(connection, now) > 0) {
          inUseConnectionCount++
          return@synchronized
        }

        idleConnectionCount++

        // Remember the connection that has been idle the longest.
        val idleDurationNs = now - connection.q
        if (idleDurationNs > longestIdleDurationNs) {
          longestIdleDurationNs = idleDurationNs
          longestIdleConnection = connection
        }
      }
    }

    when {
      longestIdleDurationNs >= this.pool.b ||
        idleConnectionCount > this.pool.a -> {
        // We've found a connection to evict. Remove it from the list, then close it below (outside
        // of the synchronized block).
        val connection = longestIdleConnection!!
        synchronized(connection) {
          if (connection.p.isNotEmpty()) return 0L // No longer idle.
          // The scan saw idleDurationNs = now - q, so a changed q means the connection was used
          // since and is no longer the oldest.
          if (connection.q + longestIdleDurationNs != now) return 0L // No longer oldest.
          connection.j = true
          pool.e.remove(longestIdleConnection)
        }

        b_2.e(connection.d!!)

        // Stop scheduling cleanups once the pool is empty.
        if (pool.e.isEmpty()) {
          pool.c.a()
        }

        // Clean up again immediately.
        return 0L
      }

      // For example, with pool.b at 300 s and the longest idle at 120 s, this waits 180 s in
      // nanoseconds.
      idleConnectionCount > 0 -> {
        // A connection will be ready to evict soon.
        return this.pool.b - longestIdleDurationNs
      }

      inUseConnectionCount > 0 -> {
        // All connections are in use. It'll be at least the keep alive duration 'til we run again.
        return this.pool.b
      }

      else -> {
        // No connections, idle or in use.
        return -1
      }
    }
  }
}
