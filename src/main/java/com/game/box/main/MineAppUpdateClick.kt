package com.game.box.main

import android.view.View

import com.game.base.entity.AppUpdate
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataT

class MineAppUpdateClick(private val fragment: MainMineFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.mAppUpDatePopup.dismiss()
        val body =
            fragment.mViewModel.userAppUpdateLiveData.value as HttpResponseBody<HttpResponseDataT<AppUpdate>>?
        val url = body?.data?.data?.apk_file_url ?: return
        fragment.mViewModel.userDownload(url) { fragment.mProgressPopup.setProgress(it) }
    }
}
