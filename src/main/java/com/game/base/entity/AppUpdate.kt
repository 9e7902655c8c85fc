/*
 * Read-only update description fixed at construction; constraint is a Boolean but isForceUpdate is
 * an Int, and versionCode is a String, so numeric comparison needs conversion.
 */
package com.game.base.entity

data class AppUpdate(val apk_file_url: String,
                     val constraint: Boolean,
                     val new_md5: String,
                     val new_version: String,
                     val target_size: String,
                     val update: String,
                     val update_log: String,
                     val isForceUpdate:Int,
                     val versionCode : String)
