/*
 * Holds one discussion entry, mostly as strings, plus a biaoqian string array that defaults to
 * empty.
 */
package com.game.base.entity

/**
 * The generated equals and hashCode compare biaoqian by array identity, so two instances holding
 * equal tags are not equal.
 */
data class MineDiscuss(
	val biaoqian : Array<String> = arrayOf(),
	val type : String,
	val cai : String,
	val content : String,
	val fujian : String,
	val gid : String,
	val icon : String,
	val id : String,
	val image : String,
	val jiajing : String,
	val name : String,
	val pid : String,
	val reply_uid : String,
	val sign : String,
	val status : String,
	val time : String,
	val uid : String,
	val zan : String
)
