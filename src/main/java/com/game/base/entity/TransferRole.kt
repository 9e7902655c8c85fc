/*
 * Pairs a numeric role id with its role name.
 */
package com.game.base.entity

data class TransferRole(val id: Int,
                        val role_name: String)
