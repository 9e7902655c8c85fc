/*
 * For agreement text, the type given by the caller is forwarded as is to newGetAgreement, and its
 * response is returned unchanged.
 */
package com.game.base

import com.game.base.entity.UserAgree
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.newGetAgreement

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserAgreementRequest(
    val type: String
) : suspend (CoroutineScope) -> HttpResponseDataT<UserAgree> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<UserAgree> {
        return newGetAgreement(type)
    }
}
