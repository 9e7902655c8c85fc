/*
 * Holds one record as an immutable data class of twenty-seven non-null String fields, with no
 * numeric or Boolean types.
 */
package com.game.base.entity

/**
 * Generated equals compares every field, so records differ if any String differs.
 */
data class WelfareDoing(
    val abgame: String,
    val bofang: String,
    val class_id: String,
    val content: String,
    val description: String,
    val end_time: String,
    val id: String,
    val image: String,
    val image2: String,
    val image3: String,
    val image_small: String,
    val is_best: String,
    val keywords: String,
    val limit_rs: String,
    val limit_str: String,
    val pingfen: String,
    val show_date: String,
    val sort: String,
    val start_time: String,
    val statusStr: String,
    val time: String,
    val title: String,
    val type: String,
    val video: String,
    val videourl: String,
    val zan: String,
    val url: String

)
