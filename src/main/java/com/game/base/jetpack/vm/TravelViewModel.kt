/*
 * Loads and holds data for a new-game screen: each public method starts a request through
 * setRxLifeScope with a SubscribeViewModel bound to one of the four MutableLiveData fields.
 * travelToday and travelReserve share the start cursor, and travelReserve also uses page and
 * limit. A call without load-more resets that state before the request is built. Each override
 * changes the response before super.onSuccess passes it on, adding either the load-more flag or
 * the caller's list position.
 */
package com.game.base.jetpack.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.game.base.BaseViewModel
import com.game.base.entity.GameBean
import com.game.base.entity.GameGroup
import com.game.base.entity.GameReserve
import com.game.base.entity.ReserveChangeResponse
import com.game.base.entity.Travel
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.newStarterList
import com.game.base.jetpack.api.newStarterReserve
import com.game.base.jetpack.api.newStarterReserveChange
import com.game.base.jetpack.api.newStarterWeekList
import com.game.base.owner.setRxLifeScope

class TravelViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Shared by travelToday and travelReserve, so each success overwrites it with the cursor from
     * whichever of the two responses arrived last.
     */
    private var start : Long = 0  // 游标 第一次传0 下一页传返回的游标的值
    private var page : Int = 1  // 页码
    private var limit : Int = 20 // 每页数量


    // 热门新游
    val travelTodayLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<Travel<GameGroup>>>>()

    // 首发游戏 - 近7天新游
    val travelWeekLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    // 首发预约
    val travelReserveLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<Travel<GameReserve>>>>()

    // 预约游戏/取消预约游戏 根据响应的position定位哪个
    val reserveChangeLiveData = MutableLiveData<HttpResponseBody<ReserveChangeResponse>>()


    fun travelToday(isLoadMore: Boolean = false){
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<Travel<GameGroup>>>(travelTodayLiveData){
            override fun onSuccess(resp: HttpResponseDataT<Travel<GameGroup>>) {
                // The flag is set before super.onSuccess, so the response already carries it when
                // it is passed on.
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                start = resp.data.start
            }
        }){
            // A refresh always starts from the first cursor. For example, after the cursor reached
            // 40, a refresh sends "0".
            if (!isLoadMore){
                start = 0
            }
            newStarterList(start.toString())
        }
    }

    fun travelWeek(){
        setRxLifeScope(SubscribeViewModel(travelWeekLiveData)){
            newStarterWeekList()
        }
    }


    fun travelReserve(isLoadMore: Boolean = false){
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<Travel<GameReserve>>>(travelReserveLiveData){
            override fun onSuccess(resp: HttpResponseDataT<Travel<GameReserve>>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                start = resp.data.start
                // page only advances on success, so a failed load-more asks for the same page
                // again.
                page++
            }
        }){
            if (!isLoadMore){
                page = 1
                start = 0
            }
            newStarterReserve(start.toString(), page.toString(), limit.toString())
        }
    }

    fun reserveChange(gid: String, type: String, position: Int){
        setRxLifeScope(object : SubscribeViewModel<ReserveChangeResponse>(reserveChangeLiveData){
            override fun onSuccess(resp: ReserveChangeResponse) {
                // The position is known only to the caller, so it is copied onto the response
                // before it is passed on.
                resp.position = position
                super.onSuccess(resp)
            }
        }){
            newStarterReserveChange(gid, type)
        }
    }

}
