/*
 * Holds the network state for the game screens. Each public method starts one request through
 * setRxLifeScope and pairs it with a subscriber built around a MutableLiveData that the UI
 * observes. Many requests read mGameId, which gameDetails or gameDetails2 must set first. Paged
 * lists share one page counter that each successful load raises, and they tag responses with
 * isLoadMore before the base handler runs. Some successes start a follow-up request: loading
 * details fetches the recommendations, and sharing or claiming in player activity reloads
 * gameDetailsDoing.
 */
package com.game.base.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.base.BaseViewModel
import com.game.base.entity.ClassifyTab
import com.game.base.entity.DiscussGreatResponse
import com.game.base.entity.GameBargain
import com.game.base.entity.GameBean
import com.game.base.entity.GameDetails
import com.game.base.entity.GameDetails2
import com.game.base.entity.GameDetailsDoings
import com.game.base.entity.GameDiscuss
import com.game.base.entity.GameFeatured
import com.game.base.entity.GameService1
import com.game.base.entity.GameWelfare
import com.game.base.entity.ServiceRemindResponse
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.newGetDetailList
import com.game.base.jetpack.api.newWelfare
import com.game.base.jetpack.api.personalSeriesNum
import com.game.base.jetpack.api.personalShareDetails
import com.game.base.jetpack.api.personalShareLqzk
import com.game.base.jetpack.api.personalShareLqbb
import com.game.base.owner.setRxLifeScope

import java.io.Serializable

/**
 * mGameId is lateinit, so reading it before gameDetails or gameDetails2 has run throws
 * UninitializedPropertyAccessException. This applies to gameGuess, gameWelfare, the
 * gameDetailsDoing family and gameService's default gid. page and limit are internal, so request
 * objects that get this view model can reach them.
 */
class GameViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 当前的游戏id
     */
    lateinit var mGameId: String

    /**
     * 当前页面
     */
    internal var page = 1

    /**
     * 每页查询数量
     */
    internal var limit = 10

    /**
     * 首页分类消息
     */
    val selectedClassifyIdLiveData = MutableLiveData<GameUpdate>()

    /**
     * 游戏详情信息
     */
    val gameDetailsLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameDetails>>>()

    /**
     * 游戏详情信息1
     */
    val gameDetails2LiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameDetails2>>>()

    /**
     * 游戏猜你喜欢信息
     */
    val gameGuessLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    /**
     * 游戏评论信息
     */
    val gameDiscussLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameDiscuss>>>()

    /**
     * 游戏评论回复信息
     */
    val discussChildLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameDiscuss>>>()

    /**
     * 游戏评论点赞信息
     */
    val discussGreatLiveData = MutableLiveData<HttpResponseBody<DiscussGreatResponse>>()

    /**
     * 游戏福利信息
     */
    val gameWelfareLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameWelfare>>>()

    /**
     * 玩家动态游戏相关信息
     */
    val gameDetailsDoingLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameDetailsDoings>>>()

    /**
     * 玩家动态分享数据统计
     */
    val gameDetailsDoingShareLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    /**
     * 玩家动态领取折扣和意见反馈
     */
    val gameDetailsDoingReceiveLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * 游戏开服表相关信息
     */
    val gameServiceLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameService1>>>()

    /**
     * 游戏开服表预约相关接口（取消预约也是同此接口）
     */
    val serviceRemindLiveData = MutableLiveData<HttpResponseBody<ServiceRemindResponse>>()

    /**
     * 游戏折扣相关信息
     */
    val gameBargainLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBargain>>>()

    /**
     * 游戏分类标签信息
     */
    val gameClassifyLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<ClassifyTab>>>()

    /**
     * 游戏分类列表信息
     */
    val gameListLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    /**
     * 游戏推荐和热门的轮播图信息
     */
    val gameFeaturedLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameFeatured>>>()

    /**
     * 排行榜游戏相关信息
     */
    val gameRankingLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    /**
     * 获取当前游戏信息
     */
    fun gameDetails(gid: String) {
        //每次点游戏的时候，gid是不同的，我们要重新保存它用作向下一级页面传递参数
        mGameId = gid
        // The id is stored before the request is sent, so mGameId holds the caller's gid even if
        // the request fails.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataT<GameDetails>>(gameDetailsLiveData) {
                override fun onSuccess(resp: HttpResponseDataT<GameDetails>) {
                    /**
                     * 服务器返回的游戏id不是空的，我们就用它作为下级页面的参数
                     */
                    resp.data.id?.let {
                        // A non-null server id replaces the caller's gid. For example, a call with
                        // "12" whose response carries id "34" leaves mGameId at "34". A null id
                        // keeps "12".
                        mGameId = it
                    }
                    // mGameId is updated before super.onSuccess, so anything the base handler sets
                    // off already sees the server's id.
                    super.onSuccess(resp)
                    /**
                     * 获取完游戏详情后，在获取下此游戏为你推荐的相关接口
                     */
                    gameGuess()
                }
            },
            GameViewModelGameDetailsRequest(gid)
        )
    }

    /**
     * 获取当前游戏信息
     */
    fun gameDetails2(gid: String) {
        //每次点游戏的时候，gid是不同的，我们要重新保存它用作向下一级页面传递参数
        mGameId = gid
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataT<GameDetails2>>(gameDetails2LiveData) {
                // This does the same as gameDetails, except the id is read from resp.data.details
                // and the result goes to gameDetails2LiveData.
                override fun onSuccess(resp: HttpResponseDataT<GameDetails2>) {
                    /**
                     * 服务器返回的游戏id不是空的，我们就用它作为下级页面的参数
                     */
                    resp.data.details.id?.let {
                        mGameId = it
                    }
                    super.onSuccess(resp)
                    /**
                     * 获取完游戏详情后，在获取下此游戏为你推荐的相关接口
                     */
                    gameGuess()
                }
            },
            GameViewModelGameDetails2Request(gid)
        )
    }

    /**
     * 猜你喜欢类型游戏列表列表
     */
    fun gameGuess() {
        // This is started by both detail loaders after they succeed, and it can also be called
        // directly once mGameId is set.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataE<GameBean>>(gameGuessLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                    super.onSuccess(resp)
                    // This success also raises the shared page counter, so a later paged list call
                    // sees the higher value unless page is set back.
                    page++
                }
            }
        ) {
            // mGameId is read when the request block runs, not when gameGuess is called.
            newGetDetailList("1", mGameId)
        }

    }

    /**
     * 我的评论和游戏评论
     * isLoadMore 为true的时候，表示分页加载，false的时候表示重新加载数据
     */
    fun gameDiscuss(gid: String, isLoadMore: Boolean = false) {
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataE<GameDiscuss>>(gameDiscussLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameDiscuss>) {
                    // The flag is set before super.onSuccess so the observer can tell whether to
                    // append the items or replace the list.
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    // page is one counter shared by every paged list here. For example, starting
                    // at 1, a successful discussion load makes it 2, and a following reply load
                    // makes it 3.
                    page++
                }
            },
            GameViewModelGameDiscussRequest(isLoadMore, this, gid)
        )
    }


    /**
     * 二级评论列表
     * id 单条评论的id
     */
    fun gameDiscussReply(id: String, isLoadMore: Boolean = false) {
        // This mirrors gameDiscuss, but it pages the replies under one comment and publishes to
        // discussChildLiveData.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataE<GameDiscuss>>(discussChildLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameDiscuss>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            },
            GameViewModelGameDiscussReplyRequest(isLoadMore, this, id)
        )
    }

    /**
     * 评论点赞相关接口
     * id 评论iD
     * isGreat 是否点赞 0 - 未点赞 1 - 已点赞
     */
    fun gameDiscussGreat(id: String, isGreat: Int, position: Int = 0) = setRxLifeScope(
        GameViewModelGameDiscussGreatSubscribe(isGreat, position, discussGreatLiveData),
        GameViewModelGameDiscussGreatRequest(id)
    )

    /**
     * 游戏福利相关接口
     */
    fun gameWelfare() {
        // This uses the plain subscriber with no override, so the response goes to
        // gameWelfareLiveData unchanged.
        setRxLifeScope(
            mSubscriber = SubscribeViewModel(gameWelfareLiveData)
        ) {
            newWelfare(mGameId)
        }
    }

    /**
     * 玩家动态游戏相关信息
     */
    fun gameDetailsDoing(type: Int = 1) {
        // type is given only to the subscriber. The request itself depends only on mGameId.
        setRxLifeScope(
            GameViewModelGameDetailsDoingSubscribe(type, gameDetailsDoingLiveData)
        ) {
            personalSeriesNum(mGameId)
        }
    }

    /**
     * 玩家动态分享1-周卡2-月卡
     */
    fun gameDetailsDoingShare(type: Int) {
        // On success this chains into gameDetailsDoing with the same type, so the player-activity
        // data is reloaded after every successful share.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataT<String>>(gameDetailsDoingShareLiveData) {
                override fun onSuccess(resp: HttpResponseDataT<String>) {
                    super.onSuccess(resp)
                    /**
                     * 分享成功后重新请求周卡我的人数接口
                     */
                    gameDetailsDoing(type)
                }
            }
        ) {
            personalShareDetails(mGameId, type.toString())
        }
    }

    /**
     * 玩家动态领取折扣
     */
    fun gameDetailsDoingLqzk(type: Int) {
        // This shares gameDetailsDoingReceiveLiveData with gameDetailsDoingLqbb, so an observer of
        // that LiveData alone cannot tell which claim finished.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseData>(gameDetailsDoingReceiveLiveData) {
                override fun onSuccess(resp: HttpResponseData) {
                    super.onSuccess(resp)
                    /**
                     * 领取成功后重新请求周卡我的人数接口
                     */
                    gameDetailsDoing(type)
                }
            }
        ) {
            personalShareLqzk(mGameId)
        }
    }

    /**
     * 玩家动态领取返还币币
     */
    fun gameDetailsDoingLqbb(type: Int) {
        // Like gameDetailsDoingLqzk, this reloads gameDetailsDoing(type) after a successful claim.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseData>(gameDetailsDoingReceiveLiveData) {
                override fun onSuccess(resp: HttpResponseData) {
                    super.onSuccess(resp)
                    /**
                     * 领取成功后重新请求周卡我的人数接口
                     */
                    gameDetailsDoing(type)
                }
            }
        ) {
            personalShareLqbb(mGameId)
        }
    }

    /**
     * 开服
     * gid 游戏id
     * day 选择的日期，格式如 yyyy-MM-dd，为null或者为空字符时默认查询的是当天数据
     * isLoadMore 为true的时候，表示分页加载，false的时候表示重新加载数据
     * limit，每页加载数据的条数
     */
    fun gameService(
        gid: String = mGameId,
        day: String? = null,
        isLoadMore: Boolean = false,
        limit: Int = this.limit
    ) {
        // Default arguments are evaluated per call. Omitting gid reads mGameId at that moment, and
        // omitting limit takes this.limit, which is 10 unless changed. The limit parameter shadows
        // the property in this method.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataE<GameService1>>(gameServiceLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameService1>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            },
            GameViewModelGameServiceRequest(isLoadMore, this, gid, day, limit)
        )
    }

    /**
     * 预约相关接口，取消预约同此接口。
     * id  游戏id
     * isRemind 预约状态(0-未预约  1-已预约)
     * position，position方便listView更新
     */
    fun gameServiceRemind(id: String, isRemind: Int, position: Int) =
        setRxLifeScope(
            GameViewModelGameServiceRemindSubscribe(isRemind, position, serviceRemindLiveData),
            GameViewModelGameServiceRemindRequest(id)
        )

    /**
     * 游戏折扣相关信息
     * isLoadMore 为true的时候，表示分页加载，false的时候表示重新加载数据
     * keyword 搜索关键字
     * sort 排序  0 - 默认 1- 按下载量排序 2- 按折扣率排序 3-按上架时间排序
     */
    fun gameBargain(keyword: String = "", sort: Int = 0, system: Int = 3, isLoadMore: Boolean = false) {
        // Defaults are an empty keyword, sort 0 and system 3. system is only passed through to
        // GameViewModelGameBargainRequest.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataE<GameBargain>>(gameBargainLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameBargain>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    // This raises the same shared page counter as the other paged lists.
                    page++
                }
            },
            GameViewModelGameBargainRequest(isLoadMore, this, keyword, sort, system)
        )
    }

    /**
     * 游戏分类标签
     */
    fun gameClassify() {
        // This is a single unpaged request, so the response goes to the plain subscriber with no
        // flag and no page change.
        setRxLifeScope(
            mSubscriber = SubscribeViewModel(gameClassifyLiveData),
            GameViewModelGameClassifyRequest()
        )
    }

    /**
     * 游戏分类列表信息
     * isLoadMore 为true的时候，表示分页加载，false的时候表示重新加载数据
     * type  游戏类型
     */
    fun gameList(type: String, isLoadMore: Boolean = false) {
        // type is passed to the request unchanged. Paging follows the same isLoadMore and page++
        // pattern as the other lists.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataE<GameBean>>(gameListLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            },
            GameViewModelGameListRequest(isLoadMore, this, type)
        )
    }

    /**
     * 推荐和热门的轮播图信息
     * systemType 1-分类首页轮播 2-精选首页轮播
     * ios 是否为苹果版
     */
    fun gameFeatured(systemType: String = "1", ios: String = "0") {
        // Both parameters are strings and go to the request as they are. The defaults are "1" and
        // "0".
        setRxLifeScope(
            mSubscriber = SubscribeViewModel(gameFeaturedLiveData),
            GameViewModelGameFeaturedRequest(systemType, ios)
        )
    }

    /**
     * 排行榜
     * isLoadMore 为true的时候，表示分页加载，false的时候表示重新加载数据
     * type  游戏类型  1=人气最旺 2=畅销热卖 3=新游榜
     * cid 游戏类型id
     */
    fun gameRanking(type: String, cid: String = "0", isLoadMore: Boolean = false) {
        // cid defaults to "0". Results go to gameRankingLiveData, with isLoadMore set and page
        // raised on success.
        setRxLifeScope(
            mSubscriber = object : SubscribeViewModel<HttpResponseDataE<GameBean>>(gameRankingLiveData) {
                override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    page++
                }
            },
            GameViewModelGameRankingRequest(isLoadMore, this, type, cid)
        )
    }

    /**
     * This is the value type of selectedClassifyIdLiveData. As a data class, two instances are
     * equal when type and isLoadMore match. It is Serializable so it can be passed wherever a
     * Serializable is needed.
     */
    data class GameUpdate(val type: String, val isLoadMore: Boolean = false) : Serializable
}
