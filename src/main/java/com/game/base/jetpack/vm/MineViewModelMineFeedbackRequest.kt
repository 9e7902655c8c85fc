/*
 * Holds one Feedback object and, when invoked, passes it to userFeedback, returning the plain
 * HttpResponseData with no type argument.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.Feedback
import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.userFeedback
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineFeedbackRequest(
    private val feedback: Feedback
) : suspend (CoroutineScope) -> HttpResponseData {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        return userFeedback(feedback)
    }
}
