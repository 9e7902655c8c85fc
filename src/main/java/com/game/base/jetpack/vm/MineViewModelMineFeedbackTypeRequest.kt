/*
 * Stateless wrapper: invoke returns userGetFeedbackTypes() directly, with no parameters, paging or
 * view-model state.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.FeedbackType
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.userGetFeedbackTypes
import kotlinx.coroutines.CoroutineScope

internal class MineViewModelMineFeedbackTypeRequest : suspend (CoroutineScope) -> HttpResponseDataE<FeedbackType> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<FeedbackType> {
        return userGetFeedbackTypes()
    }
}
