/*
 * Runs the reward-centre network calls and publishes each outcome through its own LiveData. Every
 * public method hands setRxLifeScope a SubscribeViewModel bound to the matching LiveData, together
 * with either a request object or a lambda that calls an api function. A screen observes a field
 * and then calls the method beside it. The page and limit fields are shared paging state:
 * moneyExperience reads them in its lambda, moneyTaskPlay passes the view model itself to its
 * request object, and both advance page only after a successful response.
 */
package com.game.base.jetpack.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.game.base.BaseViewModel
import com.game.base.entity.MallDetails
import com.game.base.entity.MoneyBossInvite
import com.game.base.entity.MoneyBossShared
import com.game.base.entity.MoneyData
import com.game.base.entity.MoneyExperience
import com.game.base.entity.MoneySign
import com.game.base.entity.MoneyTask
import com.game.base.entity.MoneyTaskMall
import com.game.base.entity.MoneyTaskNew
import com.game.base.entity.MoneyTaskPlay
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataE
import com.game.base.http.HttpResponseDataT
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.userGetExperienceCoin
import com.game.base.jetpack.api.userInviteNotice
import com.game.base.jetpack.api.userMoneyData
import com.game.base.jetpack.api.userShareOrderList
import com.game.base.owner.setRxLifeScope

class MoneyViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Paging cursor and page size shared by moneyTaskPlay and moneyExperience; page counts from 1
     * and limit is sent as the page size.
     */
    var page = 1;var limit = 50

    /**
     * Each LiveData here is written only through the SubscribeViewModel created in the method
     * below it, so its observers receive results of that one call.
     */
    val moneyDataLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<MoneyData>>>()
    fun moneyData() {
        // The trailing lambda form calls the api function directly instead of passing a request
        // object; this call takes no arguments.
        setRxLifeScope(SubscribeViewModel<HttpResponseDataT<MoneyData>>(moneyDataLiveData)){ userMoneyData() }
    }

    val moneySignLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<MoneySign>>>()
    fun moneySign() {
        setRxLifeScope(SubscribeViewModel<HttpResponseDataT<MoneySign>>(moneySignLiveData),
            MoneyViewModelMoneySignRequest())
    }

    val moneyTaskNewLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<MoneyTaskNew>>>()
    fun moneyTaskNew() {
        setRxLifeScope(SubscribeViewModel<HttpResponseDataT<MoneyTaskNew>>(moneyTaskNewLiveData),
            MoneyViewModelMoneyTaskNewRequest())
    }

    val moneyTaskNewGetLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()
    /**
     * type is forwarded unchanged to the request object, which builds the call from it.
     */
    fun moneyTaskNewGet(type :String) {
        setRxLifeScope(SubscribeViewModel<HttpResponseData>(moneyTaskNewGetLiveData),
            MoneyViewModelMoneyTaskNewGetRequest(type))
    }

    val moneyTaskAddShareLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()
    fun moneyTaskAddShare() {
        setRxLifeScope(SubscribeViewModel<HttpResponseData>(moneyTaskAddShareLiveData),
            MoneyViewModelMoneyTaskAddShareRequest())
    }

    val moneyTaskLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyTask>>>()
    fun moneyTaskDay() {
        setRxLifeScope(SubscribeViewModel<HttpResponseDataE<MoneyTask>>(moneyTaskLiveData),
            MoneyViewModelMoneyTaskDayRequest())
    }

    val moneyTaskDayGetLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()
    fun moneyTaskDayGet(type :String) {
        setRxLifeScope(SubscribeViewModel<HttpResponseData>(moneyTaskDayGetLiveData),
            MoneyViewModelMoneyTaskDayGetRequest(type))
    }

    val moneySignSubmitLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()
    fun moneySignSubmit() {
        setRxLifeScope(SubscribeViewModel<HttpResponseData>(moneySignSubmitLiveData),
            MoneyViewModelMoneySignSubmitRequest())
    }

    val moneyTaskPlayLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyTaskPlay>>>()
    /**
     * isLoadMore defaults to false so a plain call asks for a fresh list; the request object
     * receives both the flag and this view model, giving it access to page and limit.
     */
    fun moneyTaskPlay( isLoadMore:Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<MoneyTaskPlay>>(moneyTaskPlayLiveData){
            override fun onSuccess(resp: HttpResponseDataE<MoneyTaskPlay>) {
                // The flag is stored on the response before the base handler runs, so observers
                // can tell whether to append the items or replace the list.
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // page advances only after a success, so a failed request leaves page unchanged
                // and a retry asks for the same page again.
                page++
            }
        }, MoneyViewModelMoneyTaskPlayRequest(isLoadMore, this))
    }

    val moneyTaskPlayGetLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()
    fun moneyTaskPlayGet(id : String) {
        setRxLifeScope(SubscribeViewModel<HttpResponseData>(moneyTaskPlayGetLiveData),
            MoneyViewModelMoneyTaskPlayGetRequest(id))
    }

    val moneyTaskMallLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyTaskMall>>>()
    fun moneyTaskMall() {
        setRxLifeScope(SubscribeViewModel<HttpResponseDataE<MoneyTaskMall>>(moneyTaskMallLiveData),
            MoneyViewModelMoneyTaskMallRequest())
    }

    val moneyTaskMallDetailsLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<MallDetails>>>()
    fun moneyTaskMallDetails(id :String) {
        setRxLifeScope(SubscribeViewModel<HttpResponseDataT<MallDetails>>(moneyTaskMallDetailsLiveData),
            MoneyViewModelMoneyTaskMallDetailsRequest(id))
    }

    val moneyTaskMallQueryLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()
    fun moneyTaskMallQuery(id :String) {
        setRxLifeScope(SubscribeViewModel<HttpResponseData>(moneyTaskMallQueryLiveData),
            MoneyViewModelMoneyTaskMallQueryRequest(id))
    }

    val moneyTaskMallSubmitLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()
    /**
     * All three values go into a single request; num is the quantity as an Int.
     */
    fun moneyTaskMallSubmit(goodId :String, addressId:String, num:Int) {
        setRxLifeScope(SubscribeViewModel<HttpResponseDataT<String>>(moneyTaskMallSubmitLiveData),
            MoneyViewModelMoneyTaskMallSubmitRequest(goodId, addressId, num))
    }

    val moneyBossSharedLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyBossShared>>>()
    fun moneyBossShared() {
        // Same lambda form as moneyData; the api function is called with no arguments, so no page
        // or limit is sent.
        setRxLifeScope(SubscribeViewModel<HttpResponseDataE<MoneyBossShared>>(moneyBossSharedLiveData)){ userShareOrderList() }
    }

    val moneyBossInviteLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyBossInvite>>>()
    fun moneyBossInvite() {
        setRxLifeScope(SubscribeViewModel<HttpResponseDataE<MoneyBossInvite>>(moneyBossInviteLiveData)){ userInviteNotice() }
    }

    val moneyExperienceLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyExperience>>>()
    fun moneyExperience( isLoadMore:Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<MoneyExperience>>(moneyExperienceLiveData){
            override fun onSuccess(resp: HttpResponseDataE<MoneyExperience>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // Example: a fresh load sets page to 1 and requests "1" and "50", and on success
                // page becomes 2; the next load-more call requests "2" and leaves page at 3.
                page++
            }
        }){
            // a fresh load starts again from the first page
            if(!isLoadMore) page = 1
            // page and limit are turned into strings because userGetExperienceCoin is called with
            // String arguments.
            userGetExperienceCoin(page.toString(), limit.toString())
        }
    }
}
