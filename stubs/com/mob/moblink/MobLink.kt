/*
 * Stand-in for MobLink (not served by any registry), for the app's actMobLink(activity, intent): hands the app the
 * link it was opened with, as a Scene: path = the path of the intent's data Uri, params = its query parameters.
 * getScene returns null when the intent carries no link.
 */
package com.mob.moblink

import android.content.Intent

class Scene(val path: String, val params: HashMap<String, Any>)

object MobLink {

    @JvmStatic
    fun getScene(intent: Intent?): Scene? {
        val uri = intent?.data ?: return null
        val params = HashMap<String, Any>()
        if (uri.isHierarchical) {
            uri.queryParameterNames.forEach { name -> uri.getQueryParameter(name)?.let { params[name] = it } }
        }
        return Scene(uri.path.orEmpty(), params)
    }
}
