/*
 * Backs the home screens with one LiveData per server request, so observers receive each response
 * body as it arrives. Every request method hands setRxLifeScope a SubscribeViewModel bound to its
 * LiveData, plus either a request object or a lambda calling an api function. Paged lists share
 * the page and limit fields. Request objects receive this view model, the lambda-based calls read
 * the fields directly, and the load-more subscribers advance page after each success. Because one
 * counter serves every list, callers set page before starting a different list.
 */
package com.game.base.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.base.BaseViewModel
import com.game.base.entity.Doings
import com.game.base.entity.GameBanner
import com.game.base.entity.GameBargain
import com.game.base.entity.GameCoupon
import com.game.base.entity.GameDoing
import com.game.base.entity.GameLottery
import com.game.base.entity.GamePresent
import com.game.base.entity.GameService
import com.game.base.entity.HomeIndex
import com.game.base.entity.LotteryObtain
import com.game.base.entity.LotteryRecord
import com.game.base.entity.ReserveChangeResponse
import com.game.base.entity.ServiceTitle
import com.game.base.entity.ServiceTitleResponse
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataM
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.newVoucherGame
import com.game.base.jetpack.api.personalLotteryRecord
import com.game.base.jetpack.api.personalTrade
import com.game.base.jetpack.api.personalTradeChosen
import com.game.base.owner.setRxLifeScope

class HomeViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /**
         * Twenty items per request unless a caller changes limit.
         */
        private const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * Next page to request. It starts at 1, and only the success handlers of homeDoings,
     * homeCouponArea, homePresent and homeServiceHistory advance it, so a failed call leaves it
     * unchanged. Nothing in this class resets it.
     */
    internal var page: Int = 1
    /**
     * Page size that homeBargainRelease and homeLotteryRecord read when they build their requests.
     */
    internal var limit: Int = DEFAULT_PAGE_SIZE

    /**
     * Carries the raw distance passed to homeChangeBarStyle; no conversion happens here.
     */
    val changeBarStyleLiveData = MutableLiveData<Int>()

    val indexHomeLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<HomeIndex>>>()
    val indexHomeBannerLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBanner>>>()
    val reserveChangeLiveData = MutableLiveData<HttpResponseBody<ReserveChangeResponse>>()
    val homeDoingsLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<Doings<GameDoing>>>>()
    /**
     * Last layout given to homeDoings. It is stored before the request starts, so it is already
     * set when the response arrives.
     */
    var mGameLayout = ""
    val homeCouponAreaLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameCoupon>>>()
    val homeCouponEnjoyLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameCoupon>>>()
    val homeBargainFeaturedLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBargain>>>()
    val homeBargainReleaseLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBargain>>>()
    val homePresentLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GamePresent>>>()
    val homeServiceTodayLiveData = MutableLiveData<HttpResponseBody<ServiceTitleResponse>>()
    val homeServiceQuickLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataM<String, List<ServiceTitle>>>>()

    val homeServiceHistoryLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameService>>>()
    val homeLotteryLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameLottery>>>()
    val homeLotteryObtainLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<LotteryObtain>>>()
    val homeLotteryRecordLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<LotteryRecord>>>()


    /**
     * 改变导航样式
     */
    fun homeChangeBarStyle(distance: Int) {
        // postValue lets this be called from any thread. If several posts land before the main
        // thread runs, observers see only the latest distance.
        changeBarStyleLiveData.postValue(distance)
    }

    /**
     * 首页列表
     */
    fun homeIndex() {
        setRxLifeScope(SubscribeViewModel(indexHomeLiveData), HomeViewModelHomeIndexRequest())
    }

    /**
     * 首页轮播图
     */
    fun homeIndexBanner() {
        setRxLifeScope(SubscribeViewModel(indexHomeBannerLiveData), HomeViewModelHomeIndexBannerRequest())
    }

    /**
     * 预约功能  操作
     */
    fun reserveChange(gid: String, type: String, position: Int) {
        // The row position goes to the subscriber, while only gid and type go into the request.
        setRxLifeScope(
            HomeViewModelReserveChangeSubscribe(position, reserveChangeLiveData),
            HomeViewModelReserveChangeRequest(gid, type)
        )
    }

    /**
     * 活动
     */
    fun homeDoings(gameLayout: String, start: Long = 0, pageNo: Int = 0, isLoadMore: Boolean = false) {
        // Assigned on every call, including load-more calls, so it always holds the layout of the
        // most recent request.
        mGameLayout = gameLayout
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataT<Doings<GameDoing>>>(homeDoingsLiveData) {
                override fun onSuccess(resp: HttpResponseDataT<Doings<GameDoing>>) {
                    // The flag is written on the response before super.onSuccess receives it, so
                    // whatever that handler passes on already carries it.
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    // Advanced only after success. For example, page 1 becomes 2 after the first
                    // batch, so a later request reading page sees 2.
                    page++
                }
            },
            HomeViewModelHomeDoingsRequest(
                isLoadMore,
                this@HomeViewModel,
                pageNo,
                gameLayout,
                start
            )
        )

    }

    /**
     * 领券中心
     */
    fun homeCouponArea(keyword: String? = null, isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<GameCoupon>>(homeCouponAreaLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameCoupon>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    // This is the same shared counter that homeDoings advances, so switching
                    // between these lists without setting page continues from the other list's
                    // number.
                    page++
                }
            },
            HomeViewModelHomeCouponAreaRequest(
                isLoadMore,
                this@HomeViewModel,
                keyword
            )
        )
    }

    /**
     * 领券游戏列表
     */
    fun homeCouponEnjoy() {
        setRxLifeScope(SubscribeViewModel(homeCouponEnjoyLiveData)) {
            // Fixed arguments; this call uses neither page nor limit.
            newVoucherGame("", "1", "1", "5")
        }
    }

    /**
     * 精选砍价
     */
    fun homeBargainFeatured() {
        setRxLifeScope(SubscribeViewModel(homeBargainFeaturedLiveData)) {
            personalTradeChosen()
        }
    }

    /**
     * 最新发布
     */
    fun homeBargainRelease(keyword: String = "", sort: Int = 0, system: Int = 3) {

        setRxLifeScope(SubscribeViewModel(homeBargainReleaseLiveData)) {
            // page and limit are read when the lambda runs, and this subscriber never advances
            // page, so repeated calls fetch the same page until something else changes it. Sort
            // and system are sent as strings; the defaults 0 and 3 become "0" and "3".
            personalTrade(
                null, keyword,
                sort.toString(),
                system.toString(),
                page.toString(),
                limit.toString()
            )
        }

    }

    /**
     * 新游赠送
     */
    fun homePresent(keyword: String = "", isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<GamePresent>>(homePresentLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GamePresent>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    // This increments the counter shared with homeDoings and homeCouponArea, so
                    // interleaving these lists moves one page number for all of them.
                    this@HomeViewModel.page++
                }
            },
            HomeViewModelHomePresentRequest(
                isLoadMore,
                this@HomeViewModel,
                keyword
            )
        )
    }

    /**
     * 今日客服
     */
    fun homeServiceToday() {
        setRxLifeScope(SubscribeViewModel(homeServiceTodayLiveData), HomeViewModelHomeServiceTodayRequest())
    }

    /**
     * 快捷服务
     */
    fun homeServiceQuick() {
        setRxLifeScope(SubscribeViewModel(homeServiceQuickLiveData), HomeViewModelHomeServiceQuickRequest())
    }

    /**
     * 申请历史
     */
    fun homeServiceHistory(isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<GameService>>(homeServiceHistoryLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameService>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    // A failed history request skips this increment, so retrying asks for the same
                    // page.
                    this@HomeViewModel.page++
                }
            },
            HomeViewModelHomeServiceHistoryRequest(
                isLoadMore,
                this@HomeViewModel
            )
        )

    }

    /**
     * 今日抽奖信息
     */
    fun homeLottery() {
        setRxLifeScope(SubscribeViewModel(homeLotteryLiveData), HomeViewModelHomeLotteryRequest())
    }

    /**
     * 领取今日抽奖
     */
    fun homeLotteryObtain(type: Int) {
        // type is passed straight to the request object; no check happens here.
        setRxLifeScope(SubscribeViewModel(homeLotteryObtainLiveData), HomeViewModelHomeLotteryObtainRequest(type))
    }

    /**
     * 抽奖记录
     */
    fun homeLotteryRecord() {
        setRxLifeScope(SubscribeViewModel(homeLotteryRecordLiveData)) {
            // Like homeBargainRelease, this reads page and limit without advancing page afterward.
            personalLotteryRecord(page.toString(), limit.toString())
        }
    }


}
