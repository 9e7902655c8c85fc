/*
 * Holds four reassignable lists, each defaulting to its own fresh empty list, so a no-argument
 * instance is valid.
 */
package com.game.base.entity

data class GameSonHome (
     var banner: MutableList<GameBean> = mutableListOf(),
     var list: MutableList<GameBean> = mutableListOf(),
     var hot:MutableList<GameBean> = mutableListOf(),
     var feilei:MutableList<GameFeiLei> = mutableListOf()
    )
