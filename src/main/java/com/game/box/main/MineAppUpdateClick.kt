/*
 * Handles the update popup's confirm tap: it closes the popup, then downloads the cached APK URL
 * and streams progress into mProgressPopup.
 */
package com.game.box.main

import android.view.View

class MineAppUpdateClick(private val fragment: MainMineFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.mAppUpDatePopup.dismiss()
        val body = fragment.mViewModel.userAppUpdateLiveData.value
        // If there is no cached response or URL, the popup closes and nothing is downloaded.
        val url = body?.data?.data?.apk_file_url ?: return
        fragment.mViewModel.userDownload(url) { fragment.mProgressPopup.setProgress(it) }
    }
}
