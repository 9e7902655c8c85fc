/*
 * Backs the trade and bargain screens by starting network requests and publishing their results as
 * LiveData. Each public method calls setRxLifeScope with a SubscribeViewModel bound to its own
 * MutableLiveData, which the UI observes for the response. The request is passed either as a
 * lambda or, for submission, as a request object. The record list shares a page counter across
 * calls, and payment success adds request details to the response before it is published.
 */
package com.game.base.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.base.BaseViewModel
import com.game.base.entity.BargainDetails
import com.game.base.entity.BargainPaymentResponse
import com.game.base.entity.BargainRecord
import com.game.base.entity.GamePlayed
import com.game.base.entity.GameSmall
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.appTradeBuy
import com.game.base.jetpack.api.appTradeMy
import com.game.base.jetpack.api.newRecall
import com.game.base.jetpack.api.newTradeInfo
import com.game.base.jetpack.api.personalGameSmallInfo
import com.game.base.jetpack.api.personalMyGame
import com.game.base.owner.setRxLifeScope

class BargainViewModel(application: Application) : BaseViewModel(application) {

    val bargainDetailsLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<BargainDetails>>>()

    fun bargainDetails(bid: String) {
        setRxLifeScope(
            SubscribeViewModel(bargainDetailsLiveData)
        ) {
            newTradeInfo(bid)
        }
    }

    val bargainRecallLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    fun bargainRecall(bid: String) {
        setRxLifeScope(
            SubscribeViewModel(bargainRecallLiveData)
        ) {
            newRecall(bid)
        }
    }

    val gamePlayedLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GamePlayed>>>()

    fun bargainGame() {
        setRxLifeScope(
            SubscribeViewModel(gamePlayedLiveData)
        ) {
            personalMyGame()
        }
    }

    val gameSmallLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameSmall>>>()

    fun bargainGameSmall(gameId: String, appid: String) {
        setRxLifeScope(
            SubscribeViewModel(gameSmallLiveData)
        ) {
            personalGameSmallInfo(gameId, appid)
        }
    }

    val bargainSubmitLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    fun bargainSubmit(
        name: String, game_id: String, introduction: String,
        sname: String, small_id: String,
        two_passwd: String? = null,
        money: String, system: String,
        images: String
    ) {
        // Unlike the other calls, the request is built as an object from all form fields;
        // two_passwd defaults to null and is passed on unchanged.
        setRxLifeScope(
            SubscribeViewModel(bargainSubmitLiveData),
            BargainViewModelBargainSubmitRequest(
                name, game_id, introduction, sname, small_id, two_passwd, money, system, images
            )
        )
    }

    /**
     * Holds the next page to request. It is reset to 1 for a fresh load and advances only after a
     * successful response, so a failed load-more asks for the same page again. For example, a
     * fresh load requests 1 and sets it to 2, then a load-more requests 2 and sets it to 3.
     */
    internal var page = 1
    val bargainRecordLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<BargainRecord>>>()

    fun bargainRecord(type: Int, isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<BargainRecord>>(bargainRecordLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<BargainRecord>) {
                    // The flag is set before super.onSuccess, so observers receive it together
                    // with the data.
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            }
        ) {
            // The reset runs inside the request block, just before the page number is read for the
            // call.
            if (!isLoadMore) {
                page = 1
            }
            appTradeMy(page.toString(), type.toString())
        }
    }

    // 购买
    val bargainPaymentLiveData =
        MutableLiveData<HttpResponseBody<BargainPaymentResponse>>()

    fun bargainPayment(type: Int,goodsId:String,money:String) {
        setRxLifeScope(
            object : SubscribeViewModel<BargainPaymentResponse>(bargainPaymentLiveData) {
                override fun onSuccess(resp: BargainPaymentResponse) {
                    // The response is tagged with the type and goods id of this request before it
                    // is posted, so observers can match it to the purchase.
                    resp.type = type
                    resp.id = goodsId
                    super.onSuccess(resp)
                    // userMine() is called only for type 1, and only after the payment response
                    // has been published.
                    if (type == 1) {
                        userMine()
                    }
                }
            }
        ) {
            // 购买
            appTradeBuy(type.toString(),goodsId,money)
        }
    }
}
