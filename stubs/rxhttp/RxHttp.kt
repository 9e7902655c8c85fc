/*
 * Stand-in for RxHttp (not served by any registry): a small working replacement on OkHttp + Gson, written from
 * the app's callers (com.game.base.jetpack.api, HttpDownload) with only the members they and rxHttpInitial() use.
 * RxHttp.postForm(path) sends a form POST (application/x-www-form-urlencoded; multipart/form-data once a file is
 * added with addFile), RxHttp.get(url) a GET whose
 * parameters go into the query. A path starting with "/" is appended to RxHttpPlugins' domain. Just before a
 * request is sent, RxHttpPlugins' parameter assembly adds its parameters, unless setAssemblyEnabled(false).
 * The call runs off the main thread (Dispatchers.IO) and resumes the caller; a non-2xx status throws
 * HttpStatusCodeException, a body that Gson cannot turn into the type asked for throws ParseException.
 */
package rxhttp

import com.game.base.http.baseUrl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.SimpleParser

/** 全局设置：OkHttpClient、相对路径的域名、公共参数 */
object RxHttpPlugins {
    internal var client: OkHttpClient? = null
    // 未设置时的默认域名：如 RxHttp 生成的代码那样用应用的 baseUrl（系统属性 gameserver.url 优先，同 rxHttpInitial）
    internal var domain: String = System.getProperty("gameserver.url") ?: baseUrl
    internal var assembly: ((RxHttp) -> Unit)? = null

    fun init(client: OkHttpClient): RxHttpPlugins = apply { this.client = client }

    fun setDomain(url: String): RxHttpPlugins = apply { domain = url }

    fun setOnParamAssembly(assembly: (RxHttp) -> Unit): RxHttpPlugins = apply { this.assembly = assembly }
}

class RxHttp private constructor(private val method: String, private val path: String) {

    private val params = LinkedHashMap<String, String>()
    private val files = ArrayList<Pair<String, File>>()
    private var assemblyEnabled = true

    /** 参数以字符串发送；值为 null 时不发送该参数 */
    fun add(key: String, value: Any?): RxHttp = apply { if (value != null) params[key] = value.toString() }

    fun addAll(map: Map<String, *>): RxHttp = apply { map.forEach { (key, value) -> add(key, value) } }

    /** 上传的文件，有文件时以 multipart/form-data 发送 */
    fun addFile(key: String, file: File): RxHttp = apply { files += key to file }

    fun setAssemblyEnabled(enabled: Boolean): RxHttp = apply { assemblyEnabled = enabled }

    private fun request(headers: Map<String, String>): Request {
        if (assemblyEnabled) RxHttpPlugins.assembly?.invoke(this)
        val url = if (path.startsWith("/")) RxHttpPlugins.domain + path else path
        val builder = Request.Builder()
        if (method == "GET") {
            val httpUrl = url.toHttpUrl().newBuilder()
            params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value) }
            builder.url(httpUrl.build()).get()
        } else if (files.isNotEmpty()) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            params.forEach { (key, value) -> multipart.addFormDataPart(key, value) }
            files.forEach { (key, file) -> multipart.addFormDataPart(key, file.name, file.asRequestBody()) }
            builder.url(url).post(multipart.build())
        } else {
            val form = FormBody.Builder()
            params.forEach { (key, value) -> form.add(key, value) }
            builder.url(url).post(form.build())
        }
        headers.forEach { (name, value) -> builder.header(name, value) }
        return builder.build()
    }

    /** 在 IO 线程发出请求，状态码为 2xx 时由 read 读取响应 */
    internal suspend fun <R> execute(
        headers: Map<String, String> = emptyMap(),
        read: CoroutineScope.(Response) -> R
    ): R = withContext(Dispatchers.IO) {
        val call = (RxHttpPlugins.client ?: defaultClient).newCall(request(headers))
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                override fun onResponse(call: Call, response: Response) {
                    if (cont.isActive) cont.resume(response) else response.close()
                }
            })
        }
        response.use {
            if (!it.isSuccessful) throw HttpStatusCodeException(it.code, "${it.code} ${it.request.url}")
            read(it)
        }
    }

    /** 下载到 destPath；append 时从已有文件大小处以 Range 续传（服务器不支持则重新下载） */
    internal suspend fun download(destPath: String, append: Boolean, onProgress: (Progress) -> Unit): String {
        val file = File(destPath)
        val offset = if (append && file.exists()) file.length() else 0L
        val headers = if (offset > 0) mapOf("Range" to "bytes=$offset-") else emptyMap()
        return execute(headers) { response ->
            val start = if (offset > 0 && response.code == 206) offset else 0L
            val body = response.body ?: throw IOException("empty body: ${response.request.url}")
            val length = body.contentLength()
            val total = if (length < 0) -1L else start + length
            file.parentFile?.mkdirs()
            var current = start
            FileOutputStream(file, start > 0).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        current += n
                        onProgress(Progress(current, total))
                    }
                }
            }
            onProgress(Progress(current, if (total < 0) current else total))
            destPath
        }
    }

    companion object {
        private val defaultClient by lazy { OkHttpClient() }

        @JvmStatic
        fun postForm(path: String) = RxHttp("POST", path)

        @JvmStatic
        fun get(url: String) = RxHttp("GET", url)
    }
}

/** 一次请求的结果，由 await() 取得 */
interface Await<T> {
    suspend fun await(): T
}

fun <T> RxHttp.toParser(parser: SimpleParser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = execute { parser.onParse(it) }
}

/** 类型取自调用处（保留泛型参数，如 HttpResponseDataE<GameBean>） */
inline fun <reified T> RxHttp.toParser(): Await<T> = toParser(object : SimpleParser<T>() {})

/**
 * 下载文件，await() 得到保存路径。progress 在调用者的协程中执行；
 * capacity 为等待 progress 处理的进度条数，更多时丢弃较旧的进度
 */
fun RxHttp.toDownload(
    destPath: String,
    append: Boolean = false,
    capacity: Int = 1,
    progress: (suspend (Progress) -> Unit)? = null
): Await<String> = object : Await<String> {
    override suspend fun await(): String = coroutineScope {
        val updates = Channel<Progress>(capacity.coerceAtLeast(1), BufferOverflow.DROP_OLDEST)
        launch { for (p in updates) progress?.invoke(p) }
        try {
            download(destPath, append) { updates.trySend(it) }
        } finally {
            updates.close()
        }
    }
}

/** 成功时先执行 onSuccess；失败（包括取消）时返回 Result.failure */
suspend fun <T> Await<T>.awaitResult(onSuccess: (T) -> Unit): Result<T> {
    val result = try {
        Result.success(await())
    } catch (e: Throwable) {
        Result.failure(e)
    }
    return result.onSuccess(onSuccess)
}
