package com.game.base.entity

data class GameGuess(
    val icon: String,   //游戏封面
    val id: String,     //参与编号
    val name: String,   //游戏名称
    val number: String, //参与次数
    val size: String,
    val summary: String,//游戏摘要
    val system_type: String//系统类型
)
