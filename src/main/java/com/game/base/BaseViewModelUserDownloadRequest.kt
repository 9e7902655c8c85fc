/*
 * Downloads the install package. The target file is the APK cache directory, a slash, the app name
 * and ".apk", so an app named X saves to <dir>/X.apk. That path, the url and the progress callback
 * go to userDownload, and because the name is fixed each download targets the same file.
 */
package com.game.base

import com.blankj.utilcode.util.AppUtils
import com.game.base.app.FileConstance
import com.game.base.http.HttpResponseDataT
import com.game.base.jetpack.api.userDownload

import kotlinx.coroutines.CoroutineScope

import rxhttp.wrapper.entity.Progress

class BaseViewModelUserDownloadRequest(
    private val urlPath: String,
    private val progress: suspend (progress: Progress) -> Unit
) : suspend (CoroutineScope) -> HttpResponseDataT<String> {
    override suspend fun invoke(scope: CoroutineScope): HttpResponseDataT<String> {
        val apkFile = StringBuilder()
            .append(FileConstance.getDiskCacheDirectoryApk().path)
            .append("/")
            .append(AppUtils.getAppName())
            .append(".apk").toString()
        return userDownload(urlPath, apkFile, progress)
    }
}
