/*
 * Stand-in for Matisse (not served by any registry), for the app's actMatisse() and MineUserActivity:
 * `Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(n).forResult(requestCode)` starts the system
 * picker (ACTION_GET_CONTENT) for result; `Matisse.obtainPathResult(data)` returns the paths the result carries:
 * the String list extra EXTRA_RESULT_PATHS, then the path of the result's data Uri when present.
 */
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent

class MimeType private constructor(val type: String) {
    companion object {
        @JvmStatic
        fun ofImage() = MimeType("image/*")
    }
}

class Matisse private constructor(private val activity: Activity) {
    private var mimeType = MimeType.ofImage()
    private var maxSelectable = 1

    fun choose(mimeType: MimeType): Matisse = apply { this.mimeType = mimeType }

    fun maxSelectable(count: Int): Matisse = apply { maxSelectable = count }

    fun forResult(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(mimeType.type)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        /** 结果 Intent 中图片路径列表的键 */
        const val EXTRA_RESULT_PATHS = "com.zhihu.matisse.RESULT_PATHS"

        @JvmStatic
        fun from(activity: Activity) = Matisse(activity)

        @JvmStatic
        fun obtainPathResult(data: Intent?): List<String> {
            val paths = data?.getStringArrayListExtra(EXTRA_RESULT_PATHS).orEmpty().toMutableList()
            data?.data?.path?.let { paths.add(it) }
            return paths
        }
    }
}
