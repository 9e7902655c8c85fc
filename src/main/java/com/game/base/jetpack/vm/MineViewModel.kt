/*
 * Each function here launches one network request through setRxLifeScope and delivers the result
 * into its own MutableLiveData, which screens observe. Paged list functions pass an anonymous
 * SubscribeViewModel subclass. That subclass stamps the response with the caller's isLoadMore flag
 * and advances the page counter once delivery succeeds. Single-shot functions pass a plain
 * SubscribeViewModel with no override. Paged request objects receive this view model, so internal
 * page and limit are visible to them. Every paged list shares the one page field, so a successful
 * load on any list moves the counter that every other list's request can see.
 */
package com.game.base.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.base.BaseViewModel
import com.game.base.entity.Feedback
import com.game.base.entity.FeedbackType
import com.game.base.entity.GameBargain
import com.game.base.entity.GameBean
import com.game.base.entity.GameFeedback
import com.game.base.entity.GameGift
import com.game.base.entity.GameTransfer
import com.game.base.entity.MallGoods
import com.game.base.entity.MemberCenter
import com.game.base.entity.MemberMoney
import com.game.base.entity.MineDiscuss
import com.game.base.entity.MineLottery
import com.game.base.entity.MineOrder
import com.game.base.entity.PlatformData
import com.game.base.entity.TransferInfo
import com.game.base.entity.TransferRole
import com.game.base.entity.UserMessage
import com.game.base.entity.WelfareCoupon
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel
import com.game.base.owner.setRxLifeScope

/**
 * The Application goes straight to BaseViewModel; apart from page, limit and the LiveData fields,
 * the class keeps no state.
 */
class MineViewModel(application: Application) : BaseViewModel(application){

    // paging state shared with the request closures
    internal var page = 1
    /**
     * Page size; nothing in this class assigns it after initialisation, so any change must come
     * from code with internal access.
     */
    internal var limit = 10

    //收藏的游戏
    val collectGameLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    /**
     * Paged call: the subscriber and the request both get the same isLoadMore value, and the
     * request also gets this instance, so it can see page and limit.
     */
    fun mineCollectGame(isLoadMore: Boolean = false) {
        // The anonymous subclass captures isLoadMore from this call, so each request carries its
        // own flag even if several calls overlap.
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBean>>(collectGameLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                // The flag is set before resp reaches super.onSuccess, so whatever the base
                // handler does with resp already sees whether this was a load-more.
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // Incremented only after a successful delivery, and this class only ever
                // increments page. With page at 3, a successful load-more leaves 4. A failure
                // skips onSuccess here, so page stays 3 and a retry asks for the same page again.
                page++
            }
        }, MineViewModelMineCollectGameRequest(isLoadMore, this))
    }

    //收藏的砍价
    val collectBargainLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBargain>>>()

    /**
     * Same paging flow as mineCollectGame, but results go to collectBargainLiveData; it advances
     * the same shared page counter.
     */
    fun mineCollectBargain(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBargain>>(
            collectBargainLiveData
        ) {
            override fun onSuccess(resp: HttpResponseDataE<GameBargain>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }, MineViewModelMineCollectBargainRequest(isLoadMore, this))
    }

    //收藏的商品
    val collectGoodsLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MallGoods>>>()

    /**
     * Goods favourites follow the same pattern, so loading them after game favourites continues
     * from whatever page value that list left behind.
     */
    fun mineCollectGoods(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<MallGoods>>(collectGoodsLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<MallGoods>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }, MineViewModelMineCollectGoodsRequest(isLoadMore, this))
    }

    //卡券列表
    val couponPriceLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<WelfareCoupon>>>()

    /**
     * type is only forwarded to the request; paging and flag handling match the other list
     * functions.
     */
    fun mineCouponPrice(type: Int, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<WelfareCoupon>>(
            couponPriceLiveData
        ) {
            override fun onSuccess(resp: HttpResponseDataE<WelfareCoupon>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }, MineViewModelMineCouponPriceRequest(isLoadMore, this, type))
    }

    //礼包列表/我的礼包
    val giftListMyLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameGift>>>()

    /**
     * keyword may be null and is forwarded unchanged; the request receives it after isLoadMore and
     * this, unlike the argument order of this function.
     */
    fun mineGiftList(keyword: String? = null,isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameGift>>(giftListMyLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameGift>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }, MineViewModelMineGiftListRequest(isLoadMore, this,keyword))
    }

    //反馈类型
    val feedbackTypeLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<FeedbackType>>>()

    /**
     * Single-shot call: there is no override, so the response is neither stamped with a load-more
     * flag nor counted against page.
     */
    fun mineFeedbackType() {
        setRxLifeScope(SubscribeViewModel(feedbackTypeLiveData), MineViewModelMineFeedbackTypeRequest())
    }

    //我的会员余额卡
    val memberMoneyCardLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<MemberMoney>>>()

    fun mineMemberMoneyCard() {
        setRxLifeScope(
            SubscribeViewModel(memberMoneyCardLiveData),
            MineViewModelMineMemberMoneyCardRequest()
        )
    }

    //会员余额卡下单
    val moneyOrderLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    /**
     * The three strings are forwarded unchanged, with no checks on money here. The typed payload
     * is a String delivered to moneyOrderLiveData.
     */
    fun mineMemberMoneyOrder(type: String, money: String, pay_type: String) {
        setRxLifeScope(
            SubscribeViewModel(moneyOrderLiveData),
            MineViewModelMineMemberMoneyOrderRequest(type, money, pay_type)
        )
    }

    //会员中心卡片
    val memberCenterCardLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<MemberCenter>>>()

    /**
     * The member centre card and its order use separate LiveData, so a screen can observe the card
     * list and the order result independently.
     */
    fun mineMemberCenterCard() {
        setRxLifeScope(
            SubscribeViewModel(memberCenterCardLiveData),
            MineViewModelMineMemberCenterCardRequest()
        )
    }

    //会员中心卡片下单
    val centerOrderLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    /**
     * Has the same shape as mineMemberMoneyOrder, but posts to centerOrderLiveData. Arguments are
     * forwarded in the order id, money, pay_type.
     */
    fun mineMemberCenterOrder(id: String, money: String, pay_type: String) {
        setRxLifeScope(SubscribeViewModel(centerOrderLiveData), MineViewModelMineMemberCenterOrderRequest(id,money,pay_type))
    }

    //平台货币
    val platformMoneyLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<PlatformData>>>()

    fun minePlatformMoney() {
        setRxLifeScope(
            SubscribeViewModel(platformMoneyLiveData),
            MineViewModelMinePlatformMoneyRequest()
        )
    }

    //平台货币下单
    val platformOrderLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    /**
     * When the caller omits is_have, 0 is sent as the fourth request argument.
     */
    fun minePlatformOrder(id: String, money: String, pay_type: String,is_have: Int=0) {
        setRxLifeScope(
            SubscribeViewModel(platformOrderLiveData),
            MineViewModelMinePlatformOrderRequest(id,money,pay_type,is_have)
        )
    }

    val transferListLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    /**
     * keyword has a non-null default here, whereas mineGiftList uses a nullable one. Otherwise the
     * paging and flag handling are identical.
     */
    fun mineTransferList(keyword: String="",isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<GameBean>>(transferListLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            },
            MineViewModelMineTransferListRequest(isLoadMore, this,keyword)
        )
    }

    val transferDetailsLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<GameTransfer>>>()

    /**
     * Transfer details and transfer info both take game_id but post to different LiveData fields,
     * so two calls with the same id update two observers.
     */
    fun mineTransferDetails(game_id: String) {
        setRxLifeScope(
            SubscribeViewModel(transferDetailsLiveData),
            MineViewModelMineTransferDetailsRequest(game_id)
        )
    }

    val transferInfoLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<TransferInfo>>>()

    fun mineTransferInfo(game_id: String) {
        setRxLifeScope(
            SubscribeViewModel(transferInfoLiveData),
            MineViewModelMineTransferInfoRequest(game_id)
        )
    }

    val transferRoleLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<TransferRole>>>()

    /**
     * servers_id is optional and, when omitted, null is forwarded to the request.
     */
    fun mineTransferRole(appid: String, servers_id: String? = null) {
        setRxLifeScope(
            SubscribeViewModel(transferRoleLiveData),
            MineViewModelMineTransferRoleRequest(appid, servers_id)
        )
    }

    val transferApplyLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * The four ids are forwarded positionally. Swapping gid with turn_gid, or roleid with
     * turn_roleid, would still compile, so callers must keep this order.
     */
    fun mineTransferApply(
        gid: String,
        roleid: String,
        turn_gid: String,
        turn_roleid: String
    ) {
        setRxLifeScope(
            SubscribeViewModel(transferApplyLiveData),
            MineViewModelMineTransferApplyRequest(gid, roleid, turn_gid, turn_roleid)
        )
    }

    //我的游戏
    val myGameLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    /**
     * Returns a list type but is not paged. There is no isLoadMore, and page is left untouched.
     */
    fun mineMyGame() {
        setRxLifeScope(
            SubscribeViewModel(myGameLiveData), MineViewModelMineMyGameRequest()
        )
    }

    val mineDiscussLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MineDiscuss>>>()

    /**
     * Discussion list: uses the same paged flow, delivering into mineDiscussLiveData.
     */
    fun mineMyDiscuss(isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<MineDiscuss>>(mineDiscussLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<MineDiscuss>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            },
            MineViewModelMineMyDiscussRequest(isLoadMore, this)
        )
    }

    val mineOrderLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MineOrder>>>()

    /**
     * type is forwarded with isLoadMore and this; the subscriber logic is the same as every other
     * paged list.
     */
    fun mineMyOrder(type: Int, isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<MineOrder>>(mineOrderLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<MineOrder>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            },
            MineViewModelMineMyOrderRequest(isLoadMore, this, type)
        )
    }

    val myLotteryLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MineLottery>>>()

    /**
     * Lottery records are paged the same way, sharing the page counter.
     */
    fun mineMyLottery(isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<MineLottery>>(myLotteryLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<MineLottery>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            },
            MineViewModelMineMyLotteryRequest(isLoadMore, this)
        )
    }

    val userMessageLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<UserMessage>>>()

    /**
     * Message list: paging and flag handling match the other lists, with results going to
     * userMessageLiveData.
     */
    fun mineMessage(isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<UserMessage>>(userMessageLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<UserMessage>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            },
            MineViewModelMineMessageRequest(
                isLoadMore,
                this
            )
        )
    }

    val mineMessageReadLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * Takes no arguments, so the request carries no message id. Its outcome arrives as an untyped
     * HttpResponseData in mineMessageReadLiveData.
     */
    fun mineMessageRead() {
        setRxLifeScope(
            SubscribeViewModel(mineMessageReadLiveData), MineViewModelMineMessageReadRequest()
        )
    }

    val mineFeedbackLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * The whole Feedback object is handed to the request without being read or changed here.
     */
    fun mineFeedback(feedback: Feedback) {
        setRxLifeScope(
            SubscribeViewModel(mineFeedbackLiveData), MineViewModelMineFeedbackRequest(feedback)
        )
    }

    val gameFeedbackLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameFeedback>>>()

    /**
     * Game feedback history is the last paged list. Its success also advances the shared page,
     * just as every other paged success above does.
     */
    fun mineFeedbackGame(isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<GameFeedback>>(gameFeedbackLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameFeedback>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    // After this increment, page points at the next page for whichever paged
                    // request this instance issues next.
                    page++
                }
            },
            MineViewModelMineFeedbackGameRequest(
                isLoadMore,
                this
            )
        )
    }
}
