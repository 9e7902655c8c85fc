/*
 * Stand-in for RxHttp's HttpStatusCodeException (not served by any registry), written from the app's caller
 * (HttpResponseError.kt): thrown when the server answers with a status outside 2xx.
 */
package rxhttp.wrapper.exception

import java.io.IOException

class HttpStatusCodeException(val statusCode: Int, message: String?) : IOException(message)
