/*
 * Holds a gold amount, note, time and user_id as strings; every property is var, so instances can
 * change after creation.
 */
package com.game.base.entity

data class MineLottery(
    var gold:String ,
    var note:String,
    var time:String,
    var user_id:String
)
