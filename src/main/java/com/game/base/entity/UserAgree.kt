/*
 * Read-only record whose content and url may be null; all other fields are required strings.
 */
package com.game.base.entity

data class UserAgree(val content: String?,
                     val create_at: String,
                     val id: String,
                     val name: String,
                     val type: String,
                     val update_at: String,
                     val url: String?)
