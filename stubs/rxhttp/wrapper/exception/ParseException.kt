/*
 * Stand-in for RxHttp's ParseException (not served by any registry), written from the app's caller
 * (HttpResponseError.kt): thrown when a response body cannot be parsed into the type asked for; errorCode is the
 * HTTP status of that response, cause is Gson's error.
 */
package rxhttp.wrapper.exception

import java.io.IOException

class ParseException(val errorCode: String, message: String?, cause: Throwable?) : IOException(message, cause)
