/*
 * Holds a lottery wheel's winners, reward slots and text, with the draw count kept as a String.
 */
package com.game.base.entity

import java.io.Serializable

data class GameLottery(
    val awards_list: MutableList<LotteryRecord> = arrayListOf(),//中奖名单
    val config: MutableList<LotteryConfig> = arrayListOf(),//转盘奖励
    val config_title: String,//转盘提示
    val mingxi: String,//明细
    val nums: String,//抽奖次数多少
    val shuoming: String//活动说明
) : Serializable
