/*
 * Holds a user's profile as read-only values, with flags such as is_huiyuan and is_pwd stored as
 * plain Int, and gender typed as Any, so callers must check its runtime type before using it.
 */
package com.game.base.entity

data class UserInfo(
    val address: String,
    val face: String,
    val gender: Any,
    val huiyuan_time: String,
    val idcard: String,
    val is_huiyuan: Int,
    val is_saving: Int,
    val mobile: String,
    val name: String,
    val pet_name: String,
    val qq: String,
    val saving_day: Int,
    val saving_time: String,
    val user_id: String,
    val user_name: String,
    val verify_info: Int,
    val is_new: Int,
    val is_pwd: Int,
    val user_name_rs: Int
)
