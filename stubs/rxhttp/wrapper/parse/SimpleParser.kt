/*
 * Stand-in for RxHttp's SimpleParser (not served by any registry), written from the app's callers:
 * `toParser(object : SimpleParser<T>() {})`. The type to parse into is read from the anonymous subclass's generic
 * superclass, so generic arguments are kept; Gson parses the whole body into it. A body that does not parse (or is
 * empty) throws ParseException with the HTTP status as errorCode.
 */
package rxhttp.wrapper.parse

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException

abstract class SimpleParser<T> protected constructor() {

    private val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    fun onParse(response: Response): T {
        val body = response.body?.string().orEmpty()
        val result: T? = try {
            gson.fromJson<T>(body, type)
        } catch (e: JsonParseException) {
            throw ParseException(response.code.toString(), "数据解析失败($type): ${e.message}", e)
        }
        return result ?: throw ParseException(response.code.toString(), "数据解析失败($type): 响应为空", null)
    }

    private companion object {
        val gson = Gson()
    }
}
