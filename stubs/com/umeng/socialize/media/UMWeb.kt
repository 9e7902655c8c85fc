/*
 * Stand-in for Umeng's UMWeb (not served by any registry), for the app's actShareWeb(): a web link to share,
 * with its title and description.
 */
package com.umeng.socialize.media

class UMWeb(val url: String) {
    private var mTitle: String? = null
    private var mDescription: String? = null

    val title: String? get() = mTitle
    val description: String? get() = mDescription

    fun setTitle(title: String?) {
        mTitle = title
    }

    fun setDescription(description: String?) {
        mDescription = description
    }
}
