/*
 * Builds the address-list request block: it ignores its scope argument and returns the
 * appMyAddress response unchanged.
 */
package com.game.base

import com.game.base.entity.UserAddress
import com.game.base.http.HttpResponseDataE
import com.game.base.jetpack.api.appMyAddress

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelUserAddressRequest : suspend (CoroutineScope) -> HttpResponseDataE<UserAddress> {

    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataE<UserAddress> {
        return appMyAddress()
    }
}
