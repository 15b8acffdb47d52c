/*
 * Gives Java callers a ListenableFuture over the suspending TopicsManager.getTopics call.
 */
package app.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

open abstract class TopicsManagerFutures {

    class Api33Ext4JavaImpl(private val repository: TopicsManager) :
        TopicsManagerFutures() {
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Runs in a new scope on the main dispatcher that nothing else holds; cancelling the
            // returned future cancels the Deferred, and an exception from getTopics fails the
            // future.
            return CoroutineScope(Dispatchers.Main).async {
                repository.getTopics(request)
            }.asListenableFuture()
        }
    }
}
