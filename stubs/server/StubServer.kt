// Stand-in for the game box's server (the real backend cannot be had). A small HTTP server (the JDK's
// com.sun.net.httpserver) on 127.0.0.1 and a free port: every `/?ct=…&ac=…` path the app posts to answers the envelope
// {"code":1,"message":…,"data":…} (failure: another code and a message; 401 when a logged-in user is needed), from
// data.json beside this file (on the classpath as /server/data.json). Users, SMS codes, claims and collections are kept
// in memory from what the client sends. It also serves the files downloads fetch: /files/game<ID>.apk (a minimal real
// APK made once with aapt: package com.game.standin.game<ID>, one launcher activity) and /files/update.apk (a small
// zip), both resumable (`Range: bytes=N-` answered with 206), and plain pages under /h5/.
// Started in-process by the tests and the run command (start()/stop()), or alone through main().
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Random
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object StubServer {
    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class User(val uid: String, val info: JsonObject, var pwd: String) {
        val coupons = LinkedHashSet<String>()          // claimed coupon ids
        val gifts = LinkedHashMap<String, String>()    // claimed gift id -> card number
        val collects = LinkedHashSet<String>()         // collected game ids
        val reminds = HashSet<String>()                // reminded server ids
        val addresses = ArrayList<JsonObject>()
    }
    private class Req(val f: MutableMap<String, String>, val user: User?, val files: List<String>) {
        var msg = "success"
        val extra = JsonObject()
        fun s(k: String) = f[k].orEmpty()
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = Random()
    private var http: HttpServer? = null
    private var base = ""
    private lateinit var d: JsonObject
    private val users = LinkedHashMap<String, User>()
    private val sessions = HashMap<String, Pair<String, String>>() // sms session id -> (phone, code)
    private val codes = HashMap<String, String>()                  // phone -> last code sent
    private var seq = 10000
    private val apks = HashMap<String, ByteArray>()                // game id -> its APK, made once

    /** Starts the server (once) and answers its base URL, e.g. "http://127.0.0.1:PORT". */
    @JvmStatic @Synchronized
    fun start(): String {
        if (http != null) return base
        d = StubServer::class.java.getResourceAsStream("/server/data.json")!!
            .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
        users.clear(); sessions.clear(); codes.clear()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        base = "http://127.0.0.1:${server.address.port}"
        return base
    }

    @JvmStatic @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
    }

    /** The last SMS code sent to [phone] (what the user would read on the phone). */
    @JvmStatic
    fun smsCode(phone: String): String? = synchronized(this) { codes[phone] }

    @JvmStatic
    fun main(args: Array<String>) {
        println("StubServer: ${start()}")
        Thread.currentThread().join()
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            when {
                path == "/" -> send(ex, 200, "application/json; charset=utf-8", api(ex).toByteArray())
                path.startsWith("/files/") -> file(ex, path.removePrefix("/files/"))
                path.startsWith("/h5/") -> send(ex, 200, "text/html; charset=utf-8",
                    "<html><body><h3>$path</h3><p>${ex.requestURI.rawQuery.orEmpty()}</p></body></html>".toByteArray())
                else -> send(ex, 404, "text/plain", "not found".toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, "text/plain", e.toString().toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    // --- files: the game APKs (made with aapt) and the app update (a small zip), resumable by Range ---
    private fun file(ex: HttpExchange, name: String) {
        val id = Regex("game(\\d+)\\.apk").matchEntire(name)?.groupValues?.get(1)
        if (name != "update.apk" && games().none { s(it, "id") == id && s(it, "system_type") == "1" }) {
            return send(ex, 404, "text/plain", "not found".toByteArray())
        }
        // Game APKs get 64 KiB of assets filled by a Random seeded from the id's hash, so a given
        // id has the same asset bytes on every start, and apks keeps each built APK for the rest
        // of the run. The update file is a bare zip with no manifest, so unlike a real update
        // package it cannot be installed.
        val bytes = if (id != null) synchronized(apks) { apks.getOrPut(id) { apk(id) } } else ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("assets/stand-in.bin"))
                zip.write(ByteArray(64 * 1024).also { Random(name.hashCode().toLong()).nextBytes(it) })
                zip.closeEntry()
            }
        }.toByteArray()
        val from = Regex("bytes=(\\d+)-").find(ex.requestHeaders.getFirst("Range").orEmpty())?.groupValues?.get(1)?.toInt()
        ex.responseHeaders.add("Accept-Ranges", "bytes")
        when {
            from == null -> send(ex, 200, "application/vnd.android.package-archive", bytes)
            from >= bytes.size -> send(ex, 416, "text/plain", ByteArray(0))
            else -> {
                ex.responseHeaders.add("Content-Range", "bytes $from-${bytes.size - 1}/${bytes.size}")
                send(ex, 206, "application/vnd.android.package-archive", bytes.copyOfRange(from, bytes.size))
            }
        }
    }

    /** A minimal real APK for game [id]: its binary manifest (package com.game.standin.game<id>, a launcher activity)
     *  and 64 KiB of assets, packed by aapt against Debian's framework-res.apk. */
    private fun apk(id: String): ByteArray {
        val dir = Files.createTempDirectory("stub-apk").toFile()
        try {
            File(dir, "AndroidManifest.xml").writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android"
                package="com.game.standin.game$id"><application><activity android:name=".MainActivity"><intent-filter>
                <action android:name="android.intent.action.MAIN"/><category android:name="android.intent.category.LAUNCHER"/>
                </intent-filter></activity></application></manifest>""")
            File(dir, "assets").mkdir()
            File(dir, "assets/stand-in.bin").writeBytes(ByteArray(64 * 1024).also { Random(id.hashCode().toLong()).nextBytes(it) })
            val aapt = ProcessBuilder("aapt", "package", "-M", "AndroidManifest.xml", "-A", "assets",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "game.apk").directory(dir).redirectErrorStream(true).start()
            val log = aapt.inputStream.readBytes()
            check(aapt.waitFor() == 0) { "aapt: ${String(log)}" }
            return File(dir, "game.apk").readBytes()
        } finally {
            dir.deleteRecursively()
        }
    }

    // --- the API: /?ct=…&ac=… with a form body (multipart for uploads) ---
    private fun api(ex: HttpExchange): String {
        val form = decode(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val files = ArrayList<String>()
        if (type.startsWith("multipart/")) {
            for (part in String(body, Charsets.ISO_8859_1).split("--" + type.substringAfter("boundary=").trim('"'))) {
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("(?<!file)name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                if (file != null) files += file else form[name] = String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        } else {
            form.putAll(decode(String(body, Charsets.UTF_8)))
        }
        val key = "${form.remove("ct")}/${form.remove("ac")}"
        val envelope = JsonObject()
        synchronized(this) {
            val r = Req(form, users[form["uid"]], files)
            try {
                val data = answer(key, r)
                envelope.addProperty("code", 1)
                envelope.addProperty("message", r.msg)
                if (data != null && data !is JsonNull) envelope.add("data", data)
                r.extra.entrySet().forEach { envelope.add(it.key, it.value) }
            } catch (f: Fail) {
                envelope.addProperty("code", f.code)
                envelope.addProperty("message", f.message)
            }
        }
        return gson.toJson(envelope).replace("{base}", base)
    }

    private fun decode(s: String?): MutableMap<String, String> = s.orEmpty().split("&").filter { it.isNotEmpty() }
        .associateTo(LinkedHashMap()) {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }

    private fun answer(key: String, r: Req): JsonElement? = when (key) {
        // account
        "user/mobile_code" -> {
            val phone = r.s("phone")
            if (!phone.matches(Regex("1\\d{10}"))) fail("请输入正确的手机号")
            if (r.s("type") == "0" && byMobile(phone) != null) fail("该手机号已注册")
            if (r.s("type") == "1" && byMobile(phone) == null) fail("该手机号未注册")
            val code = (100000 + random.nextInt(900000)).toString()
            val session = UUID.randomUUID().toString()
            sessions[session] = phone to code
            codes[phone] = code
            // No SMS is sent, whereas a real verification service delivers the code to the phone.
            // The code only goes to standard output and into codes, so a tester reads it from the
            // console or through smsCode().
            println("StubServer SMS to $phone: 验证码 $code")
            r.msg = "验证码已发送"
            JsonPrimitive(session)
        }
        "user/username_reg" -> {
            val name = r.s("user_name")
            if (name.isEmpty() || r.s("passwd").length < 6) fail("请输入账号和至少6位的密码")
            if (byAccount(name) != null) fail("该账号已存在")
            if (r.s("type") == "1") checkCode(r, name)
            r.msg = "注册成功"
            JsonPrimitive(newUser(name, if (r.s("type") == "1") name else "", r.s("passwd")).uid)
        }
        "app/login" -> {
            val u = byAccount(r.s("user_name")) ?: fail("账号不存在")
            if (u.pwd.isEmpty() || u.pwd != r.s("passwd")) fail("密码错误")
            r.msg = "登录成功"
            accessUser(u)
        }
        "app/login_one_key" -> {
            // The number is taken straight out of the token here, whereas the Aliyun one-key
            // service turns its carrier token into the number on the provider's side. A number
            // with no user gets a new one with an empty password, so app/login with a password
            // answers "密码错误" until app/setting_passwd has set one.
            val text = runCatching { String(Base64.getUrlDecoder().decode(r.s("token")), Charsets.UTF_8) }.getOrDefault("")
            if (!text.startsWith("onekey:")) fail("一键登录失败，请使用其他方式登录")
            val phone = text.removePrefix("onekey:")
            r.msg = "登录成功"
            accessUser(byMobile(phone) ?: newUser(phone, phone, ""))
        }
        "app/install_finish" -> null
        "user/getUserInfo" -> need(r).info
        "user/myInfo" -> mine(need(r))
        "user/changeUserInfo" -> {
            val u = need(r)
            for (k in listOf("face", "address", "pet_name", "gender", "qq", "name", "idcard")) {
                r.f[k]?.let { u.info.addProperty(k, it) }
            }
            r.f["user_name"]?.let {
                if (byAccount(it).let { o -> o != null && o !== u }) fail("该账号已存在")
                u.info.addProperty("user_name", it)
                u.info.addProperty("user_name_rs", 0)
            }
            r.f["passwd"]?.let { setPwd(u, it, it) }
            if (s(u.info, "name").isNotEmpty() && s(u.info, "idcard").isNotEmpty()) u.info.addProperty("verify_info", 1)
            r.msg = "修改成功"
            u.info
        }
        "user/forgetPwd" -> {
            val u = byMobile(r.s("phone")) ?: fail("该手机号未注册")
            checkCode(r, r.s("phone"))
            setPwd(u, r.s("passwd"), r.s("confirm_passwd"))
            r.msg = "密码修改成功"
            null
        }
        "app/bind_phone" -> {
            val u = need(r)
            if (byMobile(r.s("phone")).let { it != null && it !== u }) fail("该手机号已被其他账号绑定")
            checkCode(r, r.s("phone"))
            u.info.addProperty("mobile", r.s("phone"))
            r.msg = "绑定成功"
            u.info
        }
        "app/verify_code" -> {
            if (r.s("phone") != s(need(r).info, "mobile")) fail("请输入当前绑定的手机号")
            checkCode(r, r.s("phone"))
            r.msg = "验证成功"
            null
        }
        "app/edit_passwd" -> {
            val u = need(r)
            if (u.pwd != r.s("oldpasswd")) fail("原密码错误")
            setPwd(u, r.s("passwd"), r.s("repasswd"))
            r.msg = "密码修改成功"
            null
        }
        "app/setting_passwd" -> setPwd(need(r), r.s("passwd"), r.s("repasswd")).let { r.msg = "密码设置成功"; null }
        "user/logout" -> {
            users.remove(need(r).uid)
            r.msg = "账号已注销"
            null
        }
        "user/upload" -> {
            val u = need(r)
            if (r.files.isEmpty()) fail("请选择图片")
            JsonArray().apply { r.files.forEach { add("{base}/files/upload/${u.uid}-${++seq}-$it") } }
        }
        // home, lists, search
        "son/banner" -> ids("banner").map(::bean).arr()
        "son/hotGame" -> ids("hot").map(::bean).arr()
        "son/syFeiLei" -> list("categories").map { c -> obj("id" to s(c, "id"), "name" to s(c, "name"), "list" to inCategory(s(c, "id"))) }.arr()
        "son/ddFeiLei" -> page(inCategory(r.s("type")), r, 20)
        "son/get_list" -> page(if (r.s("t").let { it.isEmpty() || it == "0" }) games().map(::bean) else inCategory(r.s("t")), r, 20)
        "son/zhekouList" -> page(games().filter { s(it, "zhekou").isNotEmpty() }.map(::bean), r, 20)
        "app/classify" -> JsonArray().apply { add(obj("id" to "0", "name" to "精选")); list("categories").forEach { add(it) } }
        "app/classify_game" -> page(inCategory(r.s("type")), r)
        "app/ranking" -> {
            val all = games().filter { r.s("cid").let { c -> c.isEmpty() || c == "0" || s(it, "cid") == c } }
            page((if (r.s("type") == "3") all.sortedByDescending { s(it, "id").toInt() }
                  else all.sortedByDescending { s(it, "number").toInt() }).map(::bean), r)
        }
        "app/search_info" -> games().filter { g -> r.s("keyword").trim().let { s(g, "name").contains(it) || s(g, "keywords").contains(it) } }.map(::bean).arr()
        "new/searchList" -> JsonArray().apply { add(obj("name" to "猜你喜欢", "list" to ids("hot").map(::bean))) }
        "new/searchDetailClick" -> game(r.s("game_id")).let { null }
        "new/getSelectedList" -> {
            val f = d["featured"].asJsonObject
            obj("slide" to f["slide"].asJsonArray.map { bean(game(it.asString)) },
                "game" to f["game"].asJsonArray.map { g -> g.asJsonObject.deepCopy().also { it.add("list", it["list"].asJsonArray.map { id -> bean(game(id.asString)) }.arr()) } })
        }
        "new/getDetailList" -> page(games().filter { s(it, "id") != r.s("gid") }.map(::bean), r)
        "new/getBanner" -> ids("banner").mapIndexed { i, g -> merge(bean(g), obj("game_name" to s(g, "name"), "gid" to s(g, "id"), "link" to "", "sort" to "${i + 1}", "system" to "android")) }.arr()
        "new/starterWeekList" -> games().takeLast(4).map(::bean).arr()
        "new/getTurnList" -> page(games().filter { s(it, "name").contains(r.s("keyword")) }.map(::bean), r)
        "new/getTurnDetail" -> merge(bean(game(r.s("game_id"))), obj("is_turn" to "0", "turn_remarks" to "", "turn_rule" to "暂不支持转游"))
        "new/getGameList" -> page(games().map { obj("id" to s(it, "id"), "is_bt" to s(it, "is_bt"), "name" to s(it, "name"), "zhekou" to s(it, "zhekou")) }, r)
        "user/myGame" -> games().take(3).map(::bean).arr()
        "personal/myYouXi" -> games().take(3).map { obj("appid" to s(it, "id"), "id" to s(it, "id"), "name" to s(it, "name")) }.arr()
        "personal/get_activity" -> list("activities").map { tpl("GameMove", it) }.arr()
        "new/getAgreement" -> {
            val a = d["agreements"].asJsonObject[r.s("type")]?.asJsonObject ?: fail("协议不存在")
            tpl("UserAgree", a, obj("id" to r.s("type"), "type" to r.s("type")))
        }
        "app/is_update" -> d["update"]
        "app/get_config" -> fixed(key).asJsonObject.deepCopy().apply { addProperty("memberId", r.user?.uid.orEmpty()) }
        "personal/shareDetail" -> JsonPrimitive("{base}/h5/share?gid=${r.s("gid")}")
        // game details, welfare, gifts, coupons
        "app/game_info", "app/game_info2" -> {
            val g = game(r.s("gid"))
            val details = tpl("GameDetails", bean(g), obj("content" to s(g, "summary"), "type_id" to s(g, "cid"),
                "fenxiang" to "{base}/h5/share?gid=${s(g, "id")}", "shoucang" to if (r.user?.collects?.contains(s(g, "id")) == true) 1 else 0,
                "shoucang_id" to s(g, "id")))
            if (key == "app/game_info") details else merge(welfare(g, r.user), obj("details" to details))
        }
        "new/welfare" -> welfare(game(r.s("gid")), r.user)
        "app/get_gift" -> {
            val g = list("gifts").find { s(it, "id") == r.s("lid") } ?: fail("礼包不存在")
            r.msg = "领取成功"
            JsonPrimitive(claim(need(r), g))
        }
        "son/yjlqlb" -> {
            val u = need(r)
            val open = list("gifts").filter { s(it, "gid") == s(game(r.s("id")), "id") && s(it, "id") !in u.gifts }
            if (open.isEmpty()) fail("已领取")
            r.msg = "领取成功"
            JsonPrimitive(open.joinToString(",") { claim(u, it) })
        }
        "son/lb" -> page(giftGames(r.user) { true }, r, 20)
        "son/online_lb" -> giftGames(r.user) { g -> r.user?.gifts?.keys?.any { gift(it)?.let { x -> s(x, "gid") } == s(g, "id") } == true }.arr()
        "new/voucherGame" -> page(games().filter { g -> s(g, "name").contains(r.s("keyword")) }.mapNotNull { g ->
            val open = list("coupons").filter { s(it, "gid") == s(g, "id") && (it["status"]?.asInt ?: 0) == 0 }
            if (open.isEmpty()) null else merge(bean(g), obj("all_money" to "${open.sumOf { s(it, "jian").toInt() }}", "count" to "${open.size}"))
        }, r)
        "new/gift" -> page(games().filter { g -> s(g, "name").contains(r.s("keyword")) && list("gifts").any { s(it, "gid") == s(g, "id") } }
            .map { g -> merge(bean(g), obj("gid" to s(g, "id"), "lb_num" to "${list("gifts").count { s(it, "gid") == s(g, "id") }}")) }, r)
        "personal/mylb" -> {
            val u = need(r)
            page(u.gifts.map { (id, card) ->
                val x = gift(id)!!
                val g = game(s(x, "gid"))
                tpl("GameGift", bean(g), obj("name" to "${s(g, "name")} ${s(x, "cardname")}", "card_no" to card, "content" to s(x, "content"),
                    "meth" to s(x, "meth"), "game_id" to s(g, "id"), "lb_id" to id, "user_id" to u.uid))
            }.filter { s(it, "name").contains(r.s("keyword")) }, r)
        }
        "user/add_coupon" -> {
            val u = need(r)
            val c = list("coupons").find { s(it, "id") == r.s("id") && (it["status"]?.asInt ?: 0) == 0 } ?: fail("代金券不存在")
            if (!u.coupons.add(s(c, "id"))) fail("已领取")
            r.msg = "领取成功"
            coupon(c, u)
        }
        "user/mycoupon" -> {
            val u = need(r)
            page(list("coupons").filter { s(it, "id") in u.coupons }.map { coupon(it, u) }
                .filter { (it["status"].asInt != 0) == (r.s("type") == "1") }, r)
        }
        "app/collect_add" -> need(r).collects.add(r.s("gid")).let { r.msg = "收藏成功"; null }
        "app/collect_del" -> need(r).collects.remove(r.s("cid")).let { r.msg = "已取消收藏"; null }
        "personal/youxi_shoucang" -> need(r).let { u -> page(games().filter { s(it, "id") in u.collects }.map(::bean), r) }
        "app/my_address" -> need(r).addresses.arr()
        "user/change_address" -> {
            val u = need(r)
            val id = r.s("id").ifEmpty { "${++seq}" }
            u.addresses.removeIf { s(it, "id") == id }
            u.addresses += obj("id" to id, "uid" to u.uid, "consignee" to r.s("consignee"), "mobile" to r.s("mobile"),
                "uaddress" to r.s("uaddress"), "moren" to r.s("moren").ifEmpty { "0" })
            u.addresses.arr()
        }
        // server-opening times
        "son/get_today_kf" -> serviceTime(0)
        "son/all_kf_list" -> JsonObject().apply { (0L..2L).forEach { add(day(it), serviceTime(it)) } }
        "new/getTodayServer" -> {
            r.extra.add("times", serviceTime(0)["times"])
            serviceTitles(0)
        }
        "new/getQuickServer" -> JsonObject().apply { (0L..2L).forEach { add(day(it), serviceTitles(it)) } }
        "new/getHistoryService" -> page(servers().map { it.second }, r)
        "new/gameServer" -> {
            val date = r.s("day").ifEmpty { day(0) }
            page(servers().filter { (x, _) -> s(x, "gid") == r.s("gid") && day(x["day"].asLong) == date }.map { (x, gs) ->
                obj("create_time" to s(gs, "create_time"), "game_id" to s(x, "gid"), "id" to s(gs, "server_id"),
                    "remind_rs" to if (r.user?.reminds?.contains(s(gs, "server_id")) == true) 1 else 0,
                    "server_name" to s(x, "name"), "time1" to s(gs, "create_time"), "type" to 0)
            }, r)
        }
        "new/remindServer" -> need(r).reminds.let { set ->
            r.msg = if (set.remove(r.s("id"))) "已取消预约" else { set.add(r.s("id")); "预约成功" }
            null
        }
        // records, orders
        "personal/getMyOrder" -> {
            need(r)
            val o = d["orders"].asJsonObject[r.s("type")]?.asJsonObject ?: fail("类型错误")
            // Every logged-in user sees the same order_count generated orders of the asked type,
            // whatever orders were placed. The first is dated today at 12:00 and each next one a
            // day earlier, since i = 1 gives day(0) and i = 2 gives day(-1).
            page((1..d["order_count"].asInt).map { i ->
                obj("id" to "${r.s("type")}-$i", "points" to s(o, "points"), "time" to "${day(1L - i)} 12:00", "type_name" to s(o, "type_name"))
            }, r)
        }
        "user/savingApply", "user/memberCreateOrder", "user/coinCreateOrder", "user/coupon_lb_order", "app/mall_buy" ->
            need(r).let { r.msg = "下单成功"; JsonPrimitive("${++seq}") }
        "app/trade_buy", "new/tradeInfo", "new/recall" -> fail("商品不存在")
        "new/starterReserveChange" -> need(r).let { r.msg = if (r.s("type") == "1") "预约成功" else "已取消预约"; null }
        "user/xinShouReceive", "user/addShare", "user/todayReceive", "user/feedback", "personal/pinglun_zan",
        "personal/add_pinglun", "personal/trade_add", "personal/set_turn", "personal/signIn", "personal/renwu_change",
        "personal/lqzk", "personal/lqbb", "new_product/mall_query", "new/messageRead" -> null
        else -> {
            val f = fixed(key)
            if (f is JsonArray && r.f.containsKey("p")) page(f.toList(), r) else f
        }
    }

    // --- helpers ---
    private fun fail(msg: String, code: Int = 0): Nothing = throw Fail(code, msg)
    private fun need(r: Req): User = r.user ?: fail("请先登录", 401)
    private fun fixed(key: String): JsonElement = d["fixed"].asJsonObject[key] ?: fail("未知接口: $key")
    private fun s(o: JsonObject, k: String): String = o[k]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    private fun list(name: String): List<JsonObject> = d[name].asJsonArray.map { it.asJsonObject }
    private fun games() = list("games")
    private fun game(id: String): JsonObject = games().find { s(it, "id") == id } ?: fail("游戏不存在")
    private fun gift(id: String) = list("gifts").find { s(it, "id") == id }
    private fun ids(name: String) = d[name].asJsonArray.map { game(it.asString) }
    private fun inCategory(cid: String) = games().filter { s(it, "cid") == cid }.map(::bean)
    private fun day(offset: Long): String = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ISO_LOCAL_DATE)
    private fun List<JsonElement>.arr() = JsonArray().also { a -> forEach { a.add(it) } }

    private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { add(it.first, gson.toJsonTree(it.second)) } }
    private fun merge(o: JsonObject, vararg parts: JsonObject) = o.apply { parts.forEach { p -> p.entrySet().forEach { add(it.key, it.value) } } }
    /** The template of an entity from data.json (every non-null field present) with the given parts on top. */
    private fun tpl(name: String, vararg parts: JsonObject) = merge(d["templates"].asJsonObject[name].asJsonObject.deepCopy(), *parts)

    private fun page(all: List<JsonElement>, r: Req, limit: Int = 10): JsonArray {
        val size = r.s("limit").toIntOrNull()?.takeIf { it > 0 } ?: limit
        val from = ((r.s("p").toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * size
        return all.drop(from).take(size).arr()
    }

    /** A game as GameBean: the record with its download (or H5) address on this server. */
    private fun bean(g: JsonObject) = tpl("GameBean", g.deepCopy(), obj("aurl" to if (s(g, "system_type") == "2")
        "{base}/h5/game${s(g, "id")}" else "{base}/files/game${s(g, "id")}.apk"))

    private fun newUser(name: String, mobile: String, pwd: String): User {
        val uid = "${++seq}"
        val info = tpl("UserInfo", obj("user_id" to uid, "user_name" to name, "mobile" to mobile,
            "is_pwd" to if (pwd.isEmpty()) 0 else 1, "user_name_rs" to if (mobile.isNotEmpty() && name == mobile) 1 else 0))
        // Each new user starts with every id in seed_coupons already claimed. Users, sessions and
        // claims live only in these maps, and start() clears them, so unlike a backend that keeps
        // accounts, a restart forgets every account.
        return User(uid, info, pwd).also { u -> users[uid] = u; d["seed_coupons"].asJsonArray.forEach { u.coupons += it.asString } }
    }

    private fun byAccount(name: String) = users.values.find { name.isNotEmpty() && (s(it.info, "user_name") == name || s(it.info, "mobile") == name) }
    private fun byMobile(phone: String) = users.values.find { phone.isNotEmpty() && s(it.info, "mobile") == phone }

    private fun checkCode(r: Req, phone: String) {
        val session = sessions[r.s("sessionid")]
        if (session == null || session.first != phone || session.second != r.s("code")) fail("验证码错误")
        sessions.remove(r.s("sessionid"))
    }

    private fun setPwd(u: User, pwd: String, again: String) {
        if (pwd.length < 6) fail("密码至少6位")
        if (pwd != again) fail("两次输入的密码不一致")
        u.pwd = pwd
        u.info.addProperty("is_pwd", 1)
    }

    /**
     * Coin, points and membership are the same fixed values for every user, and no endpoint here
     * changes them. So the order endpoints that answer "下单成功" leave them as they were; only
     * coupon_count follows the user's claims.
     */
    private fun mine(u: User) = obj("coin" to "0", "coupon_count" to u.coupons.size, "huiyuan_name" to "普通会员", "is_huiyuan" to 0,
        "mobile" to s(u.info, "mobile"), "pet_name" to s(u.info, "pet_name"), "points" to "0", "user_id" to u.uid, "user_name" to s(u.info, "user_name"))

    private fun accessUser(u: User) = obj("uid" to u.uid, "userInfo" to u.info, "userMine" to mine(u))

    private fun claim(u: User, g: JsonObject): String {
        if (s(g, "id") in u.gifts) fail("已领取")
        return "${s(g, "card")}${++seq}".also { u.gifts[s(g, "id")] = it }
    }

    private fun coupon(c: JsonObject, u: User?) = tpl("WelfareCoupon", c, obj("game_name" to s(game(s(c, "gid")), "name"),
        "is_draw" to (u?.coupons?.contains(s(c, "id")) != true)))

    /** GameWelfare of a game: its activities, coupons still to claim and gifts, as the given user sees them. */
    private fun welfare(g: JsonObject, u: User?) = obj(
        "activity" to list("doings").map { tpl("WelfareDoing", it) },
        "fuli" to list("coupons").filter { s(it, "gid") == s(g, "id") && (it["status"]?.asInt ?: 0) == 0 }.map { coupon(it, u) },
        "lb" to list("gifts").filter { s(it, "gid") == s(g, "id") }.map {
            tpl("WelfareGift", it, obj("gname" to s(g, "name"), "is_draw" to if (u?.gifts?.containsKey(s(it, "id")) == true) 1 else 0,
                "card_no" to u?.gifts?.get(s(it, "id")).orEmpty()))
        },
        "rebate" to "", "rebate_str" to "单日充值满100元可申请10%返利")

    /** Games with gifts as GameGift rows, each with its gifts (GiftList) as the given user sees them. */
    private fun giftGames(u: User?, filter: (JsonObject) -> Boolean) = games().filter { g -> filter(g) && list("gifts").any { s(it, "gid") == s(g, "id") } }.map { g ->
        val gifts = list("gifts").filter { s(it, "gid") == s(g, "id") }
        tpl("GameGift", bean(g), obj("game_id" to s(g, "id"), "content" to s(gifts[0], "content"),
            "draw_num" to gifts.count { u?.gifts?.containsKey(s(it, "id")) == true },
            "list" to gifts.map { x -> obj("cardname" to s(x, "cardname"), "card_no" to u?.gifts?.get(s(x, "id")).orEmpty(),
                "content" to s(x, "content"), "id" to s(x, "id"), "type" to "1", "is_draw" to if (u?.gifts?.containsKey(s(x, "id")) == true) 1 else 0) }))
    }

    /** The server-opening list: each entry with its GameService row (the game's fields, create_time, server_id). */
    private fun servers() = list("servers").mapIndexed { i, x ->
        x to tpl("GameService", bean(game(s(x, "gid"))), obj("create_time" to "${day(x["day"].asLong)} ${s(x, "time")}",
            "game_id" to s(x, "gid"), "server_id" to "${i + 1}", "server_name" to s(x, "name")))
    }

    /** ServiceTime of a day: its times and the servers opening at each. */
    private fun serviceTime(offset: Long): JsonObject {
        val byTime = servers().filter { it.first["day"].asLong == offset }.groupBy({ s(it.first, "time") }, { it.second }).toSortedMap()
        return obj("times" to byTime.keys.toList(), "list" to JsonObject().apply { byTime.forEach { (t, l) -> add(t, l.arr()) } })
    }

    private fun serviceTitles(offset: Long) = serviceTime(offset)["list"].asJsonObject.entrySet().map { obj("title" to it.key, "list" to it.value) }.arr()
}
