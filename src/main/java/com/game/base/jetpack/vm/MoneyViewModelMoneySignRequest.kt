/*
 * Stateless wrapper: invoke returns personalGetSignInConfig() as HttpResponseDataT<MoneySign>,
 * taking no input.
 */
package com.game.base.jetpack.vm

import com.game.base.entity.MoneySign
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.personalGetSignInConfig
import kotlinx.coroutines.CoroutineScope

internal class MoneyViewModelMoneySignRequest : suspend (CoroutineScope) -> HttpResponseDataT<MoneySign> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<MoneySign> = personalGetSignInConfig()
}
