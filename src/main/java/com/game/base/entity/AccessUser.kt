/*
 * Holds a uid together with its UserInfo and UserMine, all reassignable after construction.
 */
package com.game.base.entity

data class AccessUser(var uid:         String,
                      var userInfo: UserInfo,
                      var userMine: UserMine
)
