/*
 * Exposes one LiveData per request and fills each by passing setRxLifeScope a SubscribeViewModel
 * bound to that LiveData, plus a request block or request object. The paged calls all share one
 * page counter and limit. A first load resets page to 1. A successful response is tagged with
 * isLoadMore, published, and then page is advanced. Because every paged list uses the same
 * counter, loading more of one list right after paging another continues from the other list's
 * page.
 */
package com.game.base.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.base.BaseViewModel
import com.game.base.entity.GameBean
import com.game.base.entity.GameGift
import com.game.base.entity.GameSonHome
import com.game.base.entity.ServiceTitle
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataM
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.sonDdFeiLei
import com.game.base.jetpack.api.sonBanner
import com.game.base.jetpack.api.sonGetGift
import com.game.base.jetpack.api.sonGetOnlineGift
import com.game.base.jetpack.api.sonGiftOneKey
import com.game.base.jetpack.api.sonHome
import com.game.base.owner.setRxLifeScope

class LegendViewModel(application: Application) : BaseViewModel(application) {
    // Shared paging state, also read and reset by the request closures
    internal var page: Int = 1
    /**
     * Page size, sent as a string with every paged request.
     */
    internal var limit: Int = 20

    val gameHomeLegBannerLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    val gameHomeLegLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<GameSonHome>>>()

    val gameMoreListLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()


    val gameHomeLegListLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    val serverLegTodayLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<ServiceTitle>>>()

    /**
     * Each response maps a string key to a list of ServiceTitle entries.
     */
    val serverLegQuickLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataM<String, List<ServiceTitle>>>>()


    val giftLegListLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameGift>>>()

    val giftOneKeyLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()
    val rebateListLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()


    fun homeLegBanner() {
        setRxLifeScope(SubscribeViewModel(gameHomeLegBannerLiveData)) {
            sonBanner()
        }
    }

    fun homeLegHome() {
        setRxLifeScope(SubscribeViewModel(gameHomeLegLiveData)) {
            sonHome()
        }
    }


    /**
     * Example: the first call resets page to 1 and requests "1". On success page becomes 2, so the
     * next load-more call requests "2".
     */
    fun homeGameMore(type: String, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBean>>(gameMoreListLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                // Set before publishing, so observers can tell a first page from a continuation.
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // Advanced only after success, so a failed load-more asks for the same page again.
                page++
            }
        }) {
            // The reset runs inside the request block, at the moment the request is made.
            if (!isLoadMore) {
                page = 1
            }
            sonDdFeiLei(type, page.toString(), limit.toString())
        }
    }


    fun homeLegList(type: Int, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBean>>(gameHomeLegListLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }, LegendViewModelHomeLegListRequest(isLoadMore, this, type))
    }


    fun serverLegToday() {
        setRxLifeScope(SubscribeViewModel(serverLegTodayLiveData), LegendViewModelServerLegTodayRequest())
    }

    fun serverLegQuick() {
        setRxLifeScope(SubscribeViewModel(serverLegQuickLiveData), LegendViewModelServerLegQuickRequest())
    }


    fun giftLegList(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameGift>>(giftLegListLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameGift>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }) {
            if (!isLoadMore) {
                page = 1
            }
            sonGetGift(page.toString(), limit.toString())
        }
    }

    /**
     * Publishes into the same LiveData as giftLegList, but without paging or the isLoadMore tag,
     * so that LiveData's observers receive results from both calls.
     */
    fun giftLegOnlineList() {
        setRxLifeScope(SubscribeViewModel(giftLegListLiveData)) {
            sonGetOnlineGift()
        }
    }


    fun giftOneKey(gameId: String) {
        setRxLifeScope(SubscribeViewModel(giftOneKeyLiveData)) {
            sonGiftOneKey(gameId)
        }
    }


    fun rebateList(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBean>>(rebateListLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // Shares the same counter as the other paged lists.
                page++
            }
        }, LegendViewModelRebateListRequest(isLoadMore, this))
    }
}
