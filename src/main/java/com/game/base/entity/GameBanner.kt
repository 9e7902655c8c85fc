package com.game.base.entity

/**
 * "game_name": "火影忍者",
"gid": 35,
"link": "eqt14",
"sort": 1,
"system": "android"
 */
data class GameBanner(val game_name: String,
                      val gid: String,
                      val link: String,
                      val sort: String,
                      val system: String) : GameBean()
