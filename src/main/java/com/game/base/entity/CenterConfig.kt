package com.game.base.entity

data class CenterConfig(
    val day: String,//天数
    val id: String,
    val money: String,//返利比例
    val name: String,//名称
    val sort: String,//排序
    val text1: String,//第1天感悟配置
    val text2: String,//第2
    val text3: String,//第3
    val type: String,//0 感悟配置 1 比例配置
    val zeng: String,//是否需要赠送皮肤  0不需要  1需要
    val zeng_gid: String,//赠送皮肤ID
    val content: List<CenterContent> = mutableListOf()
)
