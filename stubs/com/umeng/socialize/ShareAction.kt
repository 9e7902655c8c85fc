/*
 * Stand-in for Umeng's ShareAction (not served by any registry), for the app's actShareWeb():
 * `ShareAction(activity).withMedia(web).share()` records the share (lastShare: title, text, url) and opens the
 * system share chooser (ACTION_SEND, text/plain: the description and the url) in place of Umeng's share panel.
 */
package com.umeng.socialize

import android.app.Activity
import android.content.Intent
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity) {
    private var media: UMWeb? = null

    fun withMedia(web: UMWeb): ShareAction = apply { media = web }

    fun share() {
        val web = media ?: return
        lastShare = web
        val text = listOfNotNull(web.description?.takeIf { it.isNotEmpty() }, web.url).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, web.title)
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, web.title))
    }

    companion object {
        /** 最近一次分享 */
        var lastShare: UMWeb? = null
            private set
    }
}
