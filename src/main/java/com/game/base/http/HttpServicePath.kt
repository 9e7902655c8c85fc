/*
 * Declares the server root address as a compile-time constant.
 */
package com.game.base.http

const val baseUrl = "https://www.gameserver.example"
