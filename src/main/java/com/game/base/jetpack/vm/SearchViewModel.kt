/*
 * Holds the search screen's state as LiveData fields and fills them from stored search history and
 * from network requests. Each request method passes an API call to setRxLifeScope with a
 * SubscribeViewModel bound to one LiveData field, and observers of that field receive the result.
 * History is read from SpsConstance and posted on demand. The click request overrides onSuccess to
 * stamp the clicked game's id onto the response before it is delivered.
 */
package com.game.base.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.base.BaseViewModel
import com.game.base.app.SpsConstance
import com.game.base.entity.GameBean
import com.game.base.entity.SearchClickResponse
import com.game.base.entity.SearchDefault
import com.game.base.entity.SearchHot
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataE
import com.game.base.http.SubscribeViewModel
import com.game.base.jetpack.api.appHotSearch
import com.game.base.jetpack.api.appSearchInfo
import com.game.base.jetpack.api.newSearchDetailClick
import com.game.base.jetpack.api.newSearchList
import com.game.base.owner.setRxLifeScope
import com.google.gson.Gson
import com.google.gson.JsonParser

class SearchViewModel(application: Application) : BaseViewModel(application) {
    val keywordLiveData = MutableLiveData<String>()
    val searchRecordLiveData = MutableLiveData<List<String>>()
    val searchHotLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<SearchHot>>>()
    val searchDefaultLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<SearchDefault>>>()
    val searchInfoLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()
    val searchClickLiveData = MutableLiveData<HttpResponseBody<SearchClickResponse>>()

    // Search history is stored as a JSON array of strings; unreadable data yields an empty list
    fun getSearchRecordList(): List<String> {
        // A null stored value is treated the same as an empty one, so both return an empty list
        // without any parsing.
        val json = SpsConstance.searchRecord ?: ""
        return if (json.isEmpty()) {
            mutableListOf()
        } else {
            try {
                val gson = Gson()
                // Gson converts each array element to a String; if the stored value is not a JSON
                // array, asJsonArray throws and the catch below handles it.
                JsonParser.parseString(json).asJsonArray.map {
                    gson.fromJson(it, String::class.java)
                }.toMutableList()
            } catch (e: Exception) {
                mutableListOf()
            }
        }
    }

    fun searchRecord() {
        // The list is read from storage again on every call; postValue lets this run off the main
        // thread.
        searchRecordLiveData.postValue(getSearchRecordList())
    }

    fun searchHot() {
        setRxLifeScope(SubscribeViewModel(searchHotLiveData)) {
            appHotSearch()
        }
    }

    fun searchList(type: String? = null) {
        // With no type given, null is passed straight to newSearchList.
        setRxLifeScope(SubscribeViewModel(searchDefaultLiveData)) {
            newSearchList(type)
        }
    }

    fun searchInfo(keyword: String, type: String? = null) {
        setRxLifeScope(SubscribeViewModel(searchInfoLiveData)) {
            appSearchInfo(keyword, type)
        }
    }

    fun searchClick(gameId: String) {
        setRxLifeScope(object : SubscribeViewModel<SearchClickResponse>(searchClickLiveData) {
            override fun onSuccess(resp: SearchClickResponse) {
                // The response's gameId is set to the id this request was made with before
                // super.onSuccess delivers it to searchClickLiveData, so observers can match the
                // result to the clicked game.
                resp.gameId = gameId
                super.onSuccess(resp)
            }
        }) {
            newSearchDetailClick(gameId)
        }

    }
}
