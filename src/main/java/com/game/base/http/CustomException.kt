/*
 * An IOException that carries an error code: toString prints the class name, the code and the
 * message, while getLocalizedMessage returns only the code.
 */
package com.game.base.http

import java.io.IOException

class CustomException(val errorCode: String, message: String?) : IOException(message) {

    override fun toString(): String {
        return """
            ${javaClass.name}: Code=$errorCode
            message = $message
            """.trimIndent()
    }

    override fun getLocalizedMessage(): String {
        return errorCode
    }

}
