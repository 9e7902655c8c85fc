/*
 * Posts a comment by sending the five strings fixed at construction to personalAddDiscuss in
 * declared order. BaseViewModel passes empty strings for replyUid, pid and image when the caller
 * leaves them out.
 */
package com.game.base

import com.game.base.http.HttpResponseData
import com.game.base.jetpack.api.personalAddDiscuss

import kotlinx.coroutines.CoroutineScope

class BaseViewModelUserDiscussIssueRequest(
    private val id: String,
    private val content: String, // 评论内容
    private val replyUid: String, // 回复人
    private val pid: String, // 父级id
    private val image: String, // 图片
) : suspend (CoroutineScope) -> HttpResponseData {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseData {
        return personalAddDiscuss(id, content, replyUid, pid, image)
    }
}
