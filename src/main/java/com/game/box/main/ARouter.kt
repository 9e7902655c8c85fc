/*
 * Collects the app's navigation entry points as top-level functions. Each one packs its arguments
 * into a Bundle under the shared key constants and starts the target activity through
 * ActivityUtils. Some routes start the activity directly, while others hand the bundle and target
 * to checkLogin instead. Numeric arguments are stored as strings, so receivers must read them with
 * getString. toActivity adds string-path routing, turning a URI's query into bundle extras.
 */
package com.game.box.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.game.base.app.AccessAction
import com.game.base.app.ProblemDetailsAction
import com.game.box.AgreeActivity
import com.game.box.MainActivity
import com.game.box.main.game.GameDetailsActivity
import com.game.box.main.game.GameH5Activity
import com.game.box.main.game.ServiceMoreActivity
import com.game.box.main.home.HomeCouponActivity
import com.game.box.main.home.HomeSearchActivity
import com.game.box.main.mine.MineCouponActivity
import com.game.box.main.mine.MineDownloadActivity
import com.game.box.main.mine.MineGiftActivity
import com.game.box.main.mine.MineProblemActivity
import com.game.box.main.mine.MineRecordBillActivity
import com.game.box.main.mine.MineRichTextActivity
import com.game.box.main.mine.MineUserActivity
import com.game.box.main.mine.ProblemDetailsActivity

const val AUTH_KEY_UID = "uid"
/**
 * Both result codes are 100, so a reply from the auth screen is told apart from one from the agree
 * screen only by the request codes, 1 and 2.
 */
const val AUTH_RESULT_CODE = 100
const val AUTH_REQUEST_CODE = 1

const val AGREE_RESULT_CODE = 100
const val AGREE_REQUEST_CODE = 2

const val KEY_MAIN_INDEX = "KEY_MAIN_INDEX"

const val KEY_GAME_DETAILS_ID = "KEY_GAME_DETAILS_ID"
const val KEY_GAME_DETAILS_TITLE = "KEY_GAME_DETAILS_TITLE"
const val KEY_GAME_DETAILS_VIP = "KEY_GAME_DETAILS_VIP"
const val KEY_GAME_DETAILS_VIP_STR = "KEY_GAME_DETAILS_VIP_STR"
const val KEY_GAME_DETAILS_INDEX = "KEY_GAME_DETAILS_INDEX"

const val KEY_GAME_TITLE = "KEY_GAME_TITLE"
const val KEY_GAME_ID = "KEY_GAME_ID"
const val KEY_GAME_ICON = "KEY_GAME_ICON"

const val KEY_PROBLEM_ACTION = "KEY_PROBLEM_ACTION"

const val KEY_RICH_TEXT_TITLE = "KEY_RICH_TEXT_TITLE"
const val KEY_RICH_TEXT_TYPE = "KEY_RICH_TEXT_TYPE"
const val KEY_RICH_TEXT_CONTENT = "KEY_RICH_TEXT_CONTENT"
const val KEY_RICH_TEXT_URL = "KEY_RICH_TEXT_URL"

const val KEY_RECORD_BILL_INDEX = "KEY_RECORD_BILL_INDEX"

/**
 * Opens an activity by path; query parameters of the form k=v are passed as bundle strings
 */
fun toActivity(page: String, isLogin: Int = 0) {
    // Only the path and the raw encoded query of the URI are used; a page with no path returns
    // without starting anything.
    val uri = Uri.parse(page)
    val path = uri.path ?: return
    val bundle = Bundle()
    // Each &-separated item must split into exactly two parts on =, so "a=1&b&c=d=e" yields only
    // a="1". Values stay percent-encoded, and a repeated key keeps its last value.
    uri.encodedQuery?.split("&")?.forEach { kv ->
        kv.split("=").apply {
            if (this.size == 2) {
                bundle.putString(this[0], this[1])
            }
        }
    }

    // Zero starts the activity under this app's package, passing the URI path as the class name;
    // any other value routes through checkLogin with the same bundle.
    if (isLogin == 0) {
        ActivityUtils.startActivity(bundle, AppUtils.getAppPackageName(), path)
    } else {
        checkLogin(bundle, path)
    }
}

fun toAgreeActivity(activity: Activity? = null) {
    // Without an activity no result comes back; with one, the reply arrives in that activity's
    // onActivityResult under request code 2.
    if (activity == null) {
        ActivityUtils.startActivity(AgreeActivity::class.java)
    } else {
        ActivityUtils.startActivityForResult(activity, AgreeActivity::class.java, AGREE_REQUEST_CODE)
    }
}

/**
 * 首页
 */
fun toMainActivity(index: Int = 0) {
    val bundle = Bundle()
    // The tab index goes in as text, for example 3 becomes "3".
    bundle.putString(KEY_MAIN_INDEX, "$index")
    ActivityUtils.startActivity(bundle, MainActivity::class.java)
}

/**
 * 优惠券
 */
fun toHomeCouponActivity() {
    ActivityUtils.startActivity(HomeCouponActivity::class.java)
}

/**
 * 游戏搜索
 */
fun toHomeSearchActivity() {
    ActivityUtils.startActivity(HomeSearchActivity::class.java)
}

/**
 * 游戏客户端
 */
fun toGameH5Activity(title: String? = null, icon: String? = null, id: String? = null) {
    val bundle = Bundle()
    // Null arguments are still written, as null string entries.
    bundle.putString(KEY_GAME_TITLE, title)
    bundle.putString(KEY_GAME_ICON, icon)
    bundle.putString(KEY_GAME_ID, id)
    checkLogin(bundle, GameH5Activity::class.java)
}

/**
 * 游戏详情
 */
fun toGameDetailsActivity(gid: String, index: Int = 0) {
    val bundle = Bundle()
    bundle.putString(KEY_GAME_DETAILS_ID, gid)
    // The index is stored as text here too, so the details screen must parse it back.
    bundle.putString(KEY_GAME_DETAILS_INDEX, "$index")
    ActivityUtils.startActivity(bundle, GameDetailsActivity::class.java)
}

fun toServiceMoreActivity(title: String, gid: String) {
    val bundle = Bundle()
    bundle.putString(KEY_GAME_DETAILS_TITLE, title)
    bundle.putString(KEY_GAME_DETAILS_ID, gid)
    ActivityUtils.startActivity(bundle, ServiceMoreActivity::class.java)
}

/**
 * 用户优惠券
 */
fun toMineCouponActivity() {
    checkLogin(MineCouponActivity::class.java)
}

/**
 * 下载游戏
 */
fun toMineDownloadActivity() {
    ActivityUtils.startActivity(MineDownloadActivity::class.java)
}

/**
 * 福利中心
 */
fun toMineGiftActivity() {
    checkLogin(MineGiftActivity::class.java)
}

/**
 * 个人中心
 */
fun toMineUserActivity() {
    checkLogin(MineUserActivity::class.java)
}

/**
 * 全部账单
 */
fun toMineRecordBillActivity(index: Int = 0) {
    val bundle = Bundle()
    bundle.putString(KEY_RECORD_BILL_INDEX, "$index")
    checkLogin(bundle, MineRecordBillActivity::class.java)
}

/**
 * 常见问题详情
 */
fun toProblemDetailsActivity(action: ProblemDetailsAction) {
    val bundle = Bundle()
    // The action travels as a Serializable extra rather than a string.
    bundle.putSerializable(KEY_PROBLEM_ACTION, action)
    ActivityUtils.startActivity(bundle, ProblemDetailsActivity::class.java)
}

/**
 * 问题反馈
 */
fun toMineProblemActivity() {
    ActivityUtils.startActivity(MineProblemActivity::class.java)
}

/**
 * 富文本
 */
fun toMineRichTextActivityUrl(
    title: String? = null,
    url: String?,
    isLogin: Boolean = false,
    action: AccessAction = AccessAction.LOGIN
) {
    val bundle = Bundle()
    bundle.putString(KEY_RICH_TEXT_TITLE, title)
    bundle.putString(KEY_RICH_TEXT_URL, url)
    // The action argument is passed on to checkLogin only when isLogin is true; otherwise it is
    // ignored.
    if (isLogin) {
        checkLogin(bundle, MineRichTextActivity::class.java, action)
    } else {
        ActivityUtils.startActivity(bundle, MineRichTextActivity::class.java)
    }
}

fun toMineRichTextActivityCon(
    title: String? = null,
    content: String?
) {
    // The three rich-text routes share the title key, but each fills a different second key: URL,
    // content, or type.
    val bundle = Bundle()
    bundle.putString(KEY_RICH_TEXT_TITLE, title)
    bundle.putString(KEY_RICH_TEXT_CONTENT, content)
    ActivityUtils.startActivity(bundle, MineRichTextActivity::class.java)
}

fun toMineRichTextActivityApi(
    title: String? = null,
    type: String?
) {
    val bundle = Bundle()
    bundle.putString(KEY_RICH_TEXT_TITLE, title)
    bundle.putString(KEY_RICH_TEXT_TYPE, type)
    ActivityUtils.startActivity(bundle, MineRichTextActivity::class.java)
}

/**
 * 跳转QQ
 */
fun toExternalAppQQ(activity: Activity) {
    // ACTION_VIEW lets the system pick a handler for the link; if none exists, startActivity
    // throws ActivityNotFoundException, which is not caught here.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wpa1.qq.com/EXAMPLE00?_type=wpa&qidian=true"))
    activity.startActivity(intent)
}
