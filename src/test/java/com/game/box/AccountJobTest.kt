/*
 * Drives the app with scripted UI commands from JobTestBase against StubServer and checks the text
 * each run returns. Helpers make fresh phone numbers, register accounts directly through the API,
 * open the personal center from the mine tab, and set the SIM number that one-key login reads.
 * Most tests start with openAgreed and signIn, then walk through the screens. SMS codes come from
 * StubServer.smsCode, not from a message.
 */
package com.game.box

import android.os.Looper
import android.telephony.TelephonyManager
import com.game.base.app.SpsConstance
import com.game.base.jetpack.api.userMobileCode
import com.game.base.jetpack.api.userNameRegister
import com.game.box.app.GTApplication
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * 账号：登录（J56 账号密码，J57 一键）、注册（J58 账号，J59 手机号）、找回密码（J60）、绑定与更换手机（J61 J62）、
 * 资料设置（J63）、实名（J64）、登录密码（J65）、切换账号（J66）、个人中心（J67 J68 J70 J71），
 * 强制登录（J4）与登录消息（J9），以及登录拦截、请求失败的提示。
 */
class AccountJobTest : JobTestBase() {

    /**
     * Builds an 11-digit number from 13 and the last nine digits of nanoTime, zero-padded:
     * 123456789012 gives 13456789012.
     */
    private fun newPhone() = "13" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')

    /** 以手机号注册的账号（账号名即手机号，密码 123456），[login] 时如登录成功那样保存。 */
    private fun phoneUser(login: Boolean = false): String {
        val phone = newPhone()
        // The data of the code request is the session id, which is passed back together with the
        // code at registration.
        val session = runBlocking { userMobileCode(phone, 0) }.data
        // Registers using the code that the stub issued for this number.
        val user = runBlocking { userNameRegister(phone, "123456", "1", code = StubServer.smsCode(phone), sessionid = session) }.data
        if (login) {
            // Saving uid, userInfo and userMine puts the account into the logged-in state without
            // using the login screen.
            SpsConstance.uid = user.uid
            SpsConstance.userInfo = user.userInfo
            SpsConstance.userMine = user.userMine
        }
        return phone
    }

    /** 从「我的」页头进入个人中心（未登录时先到登录页）。 */
    private fun mineUser(): String = run("click item_main_mine", "click clMineUserInfo", "wait")

    /**
     * Sets the line number on the shadow TelephonyManager; j57 expects one-key login to end up
     * with this number.
     */
    private fun oneKeyNumber(number: String) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setLine1Number(number)

    @Test
    fun j56LogInWithAccountAndPassword() {
        openAgreed()
        val name = signIn()
        // After clearing, the account still exists on the server, but no session is saved in the
        // app.
        SpsConstance.clearUser()
        assertShows(mineUser(), "[activity AccessActivity]", "tvAccessTitle MaterialTextView \"登录\"")
        // With only the account filled in, submit stays disabled.
        assertShows(run("type etAccessLoginAccount $name", "click tvAccessLoginSubmit"), "! 'tvAccessLoginSubmit' is disabled")
        // A wrong password, with the agreement ticked, keeps the login page open and shows the
        // server's refusal.
        val refused = run("type etAccessLoginPassword 999999", "click tvAccessLoginPact", "click tvAccessLoginSubmit")
        assertShows(refused, "[activity AccessActivity]", "[toast] 密码错误")
        val done = run("wait", "type etAccessLoginPassword 123456", "click tvAccessLoginSubmit", "wait")
        assertShows(done, "[activity MineUserActivity]", "tvMineUserAccount MaterialTextView \"$name\"")
    }

    @Test
    fun j57OneKeyLogin() {
        openAgreed()
        mineUser()
        val phone = newPhone()
        oneKeyNumber(phone)
        // The agreement check in onLoginLinkClick stops one-key login until the checkbox is
        // ticked.
        assertShows(run("click tvAccessLoginOneKey"), "[activity AccessActivity]", "[toast] 请阅读并同意相关协议")
        val done = run("click tvAccessLoginPact", "click tvAccessLoginOneKey", "wait")
        assertShows(done, "[activity MineUserActivity]", "tvMineUserPhone MaterialTextView \"$phone\"")
        // The logged-in mobile must equal the number set on the SIM.
        assertEquals(phone, SpsConstance.userInfo?.mobile)
    }

    @Test
    fun j58RegisterByAccount() {
        openAgreed()
        mineUser()
        // The nanoTime suffix keeps account names different from run to run.
        val name = "acct${System.nanoTime() % 100000}"
        run("click tvAccessLoginRegister", "type etAccessRegisterAccount $name")
        // With a five-character password the submit button is still disabled.
        assertShows(run("type etAccessRegisterPassword 12345"), "tvAccessRegisterSubmit MaterialTextView \"注册\" (disabled)")
        val done = run("type etAccessRegisterPassword 123456", "click tvAccessRegisterPact", "click tvAccessRegisterSubmit", "wait")
        assertShows(done, "[activity MineUserActivity]", "tvMineUserAccount MaterialTextView \"$name\"")
    }

    @Test
    fun j59RegisterByPhoneWithTheSmsCode() {
        openAgreed()
        mineUser()
        val phone = newPhone()
        val sent = run("click tvAccessLoginRegisterPhone", "type etAccessRegisterAccount $phone", "click tvAccessRegisterGetCode", "wait")
        // While the countdown in seconds runs, the get-code button stays disabled.
        assertShows(sent, "tvAccessTitle MaterialTextView \"手机号注册\"", "秒\" (disabled)")
        val done = run("type etAccessRegisterCode ${StubServer.smsCode(phone)}", "type etAccessRegisterPassword 123456",
            "click tvAccessRegisterPact", "click tvAccessRegisterSubmit", "wait")
        assertShows(done, "[activity MineUserActivity]", "tvMineUserPhone MaterialTextView \"$phone\"")
    }

    @Test
    fun theCodeCanBeAskedForAgainWhenTheCountdownEnds() {
        openAgreed()
        mineUser()
        run("click tvAccessLoginRegister", "type etAccessRegisterAccount ${newPhone()}", "click tvAccessRegisterGetCode", "wait")
        // Moving the main looper forward 60 seconds runs the countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        val ended = run("screen")
        assertShows(ended, "tvAccessRegisterGetCode MaterialTextView \"发送验证码\"")
        // The button must be enabled again, not just given its old label back.
        assertFalse(ended, "\"发送验证码\" (disabled)" in ended)
    }

    @Test
    fun j60ForgotPassword() {
        openAgreed()
        val phone = phoneUser()
        mineUser()
        run("click tvAccessLoginForget", "type etAccessPwdPhone $phone", "click tvAccessPwdGetCode", "wait")
        val back = run("type etAccessPwdCode ${StubServer.smsCode(phone)}", "type etAccessPwdNew 654321", "click tvAccessPwdSubmit")
        // A successful reset ends on the login form with the login title, where the new password
        // is then used.
        assertShows(back, "[toast] 密码修改成功", "tvAccessTitle MaterialTextView \"登录\"", "etAccessLoginAccount")
        val done = run("type etAccessLoginAccount $phone", "type etAccessLoginPassword 654321", "click tvAccessLoginPact", "click tvAccessLoginSubmit", "wait")
        assertShows(done, "[activity MineUserActivity]")
    }

    @Test
    fun j61j62BindPhoneThenVerifyItAndBindAnother() {
        openAgreed()
        signIn()
        mineUser()
        val phone = newPhone()
        // A new account has no bound phone, so this row leads straight to binding.
        run("click flMineUserPhone", "type etAccessPhoneBindPhone $phone", "click tvAccessPhoneBindGetCode", "wait")
        val bound = run("type etAccessPhoneBindCode ${StubServer.smsCode(phone)}", "click tvAccessPhoneBindSubmit")
        assertShows(bound, "[activity MineUserActivity]", "[toast] 绑定成功", "tvMineUserPhone MaterialTextView \"$phone\"")
        // With a phone bound, the same row offers replacing it, which starts with verification of
        // the old number.
        val verify = run("click flMineUserPhone", "click tvUserPhoneReplace", "type etAccessPhoneVerifyPhone $phone", "click tvAccessPhoneVerifyGetCode", "wait")
        assertShows(verify, "tvAccessTitle MaterialTextView \"验证手机\"")
        val next = run("type etAccessPhoneVerifyCode ${StubServer.smsCode(phone)}", "click tvAccessPhoneVerifySubmit", "wait")
        // After verification the bind step shows its get-code button disabled.
        assertShows(next, "tvAccessTitle MaterialTextView \"绑定手机\"", "tvAccessPhoneBindGetCode MaterialTextView \"获取验证码\" (disabled)")
        val other = newPhone()
        run("type etAccessPhoneBindPhone $other", "click tvAccessPhoneBindGetCode", "wait")
        val rebound = run("type etAccessPhoneBindCode ${StubServer.smsCode(other)}", "click tvAccessPhoneBindSubmit", "wait")
        assertShows(rebound, "[activity MineUserActivity]", "tvMineUserPhone MaterialTextView \"$other\"")
    }

    @Test
    fun j63NicknameQqAndAccountName() {
        openAgreed()
        phoneUser(login = true)
        mineUser()
        run("click flMineUserNickname", "type etAccessSettingContent 小明", "click tvAccessSettingSubmit", "wait")
        run("click flMineUserQQ", "type etAccessSettingContent 12345", "click tvAccessSettingSubmit", "wait")
        val named = run("click flMineUserAccount", "type etAccessSettingContent me${System.nanoTime() % 100000}", "click tvAccessSettingSubmit")
        assertShows(named, "[activity MineUserActivity]", "[toast] 修改成功", "tvMineUserNickname MaterialTextView \"小明\"",
            "tvMineUserQQ MaterialTextView \"12345\"", "tvMineUserAccount MaterialTextView \"me")
        // After the account name has been set, user_name_rs reads 0.
        assertEquals(0, SpsConstance.userInfo?.user_name_rs)
    }

    @Test
    fun j64RealNameVerification() {
        openAgreed()
        signIn()
        mineUser()
        val done = run("click flMineUserRealName", "type etAccessVerifyName 张三", "type etAccessVerifyCode 110101199001011234", "click tvAccessVerifySubmit", "wait")
        // Name and ID number are shown joined by a comma.
        assertShows(done, "[activity MineUserActivity]", "tvMineUserRealName MaterialTextView \"张三,110101199001011234\"")
    }

    @Test
    fun j65SetThenChangeTheLoginPassword() {
        openAgreed()
        mineUser()
        oneKeyNumber(newPhone())
        // A one-key account starts with no password, so the row offers to set one.
        assertShows(run("click tvAccessLoginPact", "click tvAccessLoginOneKey", "wait"), "tvMineUserModifyPwd MaterialTextView \"设置登录密码\"")
        val set = run("click tvMineUserModifyPwd", "type etAccessPwdPasswd 222222", "type etAccessPwdRepasswd 222222", "click tvAccessPwdConfirm")
        assertShows(set, "[activity MineUserActivity]", "[toast] 密码设置成功", "tvMineUserModifyPwd MaterialTextView \"修改登录密码\"")
        // A wrong old password keeps the change page open and shows the server's message.
        val change = run("click tvMineUserModifyPwd", "type etAccessPwdOld 000000", "type etAccessPwdPasswd 333333", "type etAccessPwdRepasswd 333333", "click tvAccessPwdConfirm")
        assertShows(change, "tvAccessTitle MaterialTextView \"修改登录密码\"", "[toast] 原密码错误")
        // Only the old password is typed again; the two new entries are still in their fields.
        assertShows(run("wait", "type etAccessPwdOld 222222", "click tvAccessPwdConfirm"), "[activity MineUserActivity]", "[toast] 密码修改成功")
    }

    @Test
    fun j66SwitchAccount() {
        openAgreed()
        // other is registered but not logged in; signIn then makes a different user current, to
        // switch away from.
        val other = phoneUser()
        signIn()
        mineUser()
        val login = run("click tvMineUserExit", "click tvSettingExitSwitch", "wait")
        assertShows(login, "[activity AccessActivity]", "tvAccessTitle MaterialTextView \"切换账号\"")
        val done = run("type etAccessLoginAccount $other", "type etAccessLoginPassword 123456", "click tvAccessLoginPact", "click tvAccessLoginSubmit", "wait")
        // Switching ends on MainActivity, where the nickname shown is the phone number of the new
        // account.
        assertShows(done, "[activity MainActivity]", "tvMineUserNickname MaterialTextView \"$other\"")
    }

    @Test
    fun j67AccountInfo() {
        openAgreed()
        val name = signIn()
        val info = mineUser()
        assertShows(info, "[activity MineUserActivity]", "tvMineUserAccount MaterialTextView \"$name\"", "tvMineUserNickname MaterialTextView \"未设置\"",
            "tvMineUserPhone MaterialTextView \"未绑定\"", "tvMineUserRealName MaterialTextView \"未认证\"", "tvMineUserModifyPwd MaterialTextView \"修改登录密码\"")
    }

    @Test
    fun j68ChangeAvatar() {
        openAgreed()
        signIn()
        mineUser()
        // The avatar row leaves the app with a GET_CONTENT intent for images.
        assertShows(run("click flMineUserHeader"), "outside the app: android.intent.action.GET_CONTENT image/*")
        // Writes 64 bytes, valued 0 to 63, to a cache file that is then picked.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "face.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        run("pick ${image.path}", "wait")
        // The stored face path must contain /files/upload/ and the file's name; on failure the
        // message shows the actual path.
        assertTrue(SpsConstance.userInfo?.face.orEmpty(), SpsConstance.userInfo?.face.orEmpty().contains("/files/upload/") && image.name in SpsConstance.userInfo!!.face)
    }

    @Test
    fun j70LogOut() {
        openAgreed()
        signIn()
        mineUser()
        val out = run("click tvMineUserExit", "click tvSettingExitClose", "wait")
        assertShows(out, "[activity MainActivity]", "tvMineUserNickname MaterialTextView \"未登录\"")
        // After logout the uid is null or empty.
        assertTrue(SpsConstance.uid.isNullOrEmpty())
    }

    @Test
    fun j71AccountDeletion() {
        openAgreed()
        val name = signIn()
        mineUser()
        // The agreement link opens the rich text page, and back returns to the deletion popup.
        assertShows(run("click tvMineUserLogout", "tap 《账号注销协议》", "wait"), "[activity MineRichTextActivity]", "注销须知")
        assertShows(run("back"), "[popup SystemTipsPopup]")
        assertShows(run("click tvSystemTipsSure"), "[toast] 请阅读并同意相关协议", "[activity MineUserActivity]")
        run("wait") // 防连点：同一按钮 500ms 内的第二次点击不算
        val gone = run("click tvSystemTipsLogoutPact", "click tvSystemTipsSure", "wait")
        assertShows(gone, "[activity MainActivity]", "tvMineUserNickname MaterialTextView \"未登录\"")
        run("click clMineUserInfo", "type etAccessLoginAccount $name", "type etAccessLoginPassword 123456", "click tvAccessLoginPact")
        // A deleted account can no longer log in.
        assertShows(run("click tvAccessLoginSubmit"), "[toast] 账号不存在")
    }

    @Test
    fun j4j9ForcedLoginGatesTheAppAndLogoutBringsTheLoginBack() {
        SpsConstance.isReadAgree = true
        // Sets up a first install with the agreement already accepted, then initialises the SDK
        // the way the application does.
        SpsConstance.isFirstInstall = true
        (RuntimeEnvironment.getApplication() as GTApplication).initSDK()
        val name = signIn()
        // With forceLogin set and no saved user, start opens the login page before anything else.
        SpsConstance.forceLogin = true
        SpsConstance.clearUser()
        assertShows(phone.start(), "[activity AccessActivity]", "tvAccessTitle MaterialTextView \"登录\"")
        val main = run("type etAccessLoginAccount $name", "type etAccessLoginPassword 123456", "click tvAccessLoginPact", "click tvAccessLoginSubmit", "wait")
        assertShows(main, "[activity MainActivity]")
        // Under forced login, logging out brings back the login page instead of the main screen.
        val again = run("click item_main_mine", "click tvMineUserCenter", "wait", "click tvMineUserExit", "click tvSettingExitClose", "wait")
        assertShows(again, "[activity AccessActivity]", "tvAccessTitle MaterialTextView \"登录\"")
    }

    @Test
    fun loginGateGoesOnToTheScreenAskedFor() {
        openAgreed()
        val name = signIn()
        SpsConstance.clearUser()
        assertShows(run("click item_main_mine", "click tvMainMineGift"), "[activity AccessActivity]")
        val gift = run("type etAccessLoginAccount $name", "type etAccessLoginPassword 123456", "click tvAccessLoginPact", "click tvAccessLoginSubmit", "wait")
        // The page requested before login, the gift page, opens once login completes.
        assertShows(gift, "[activity MineGiftActivity]")
        assertFalse(SpsConstance.uid.isNullOrEmpty())
    }

    @Test
    fun aFailedCodeRequestShowsTheServersMessage() {
        openAgreed()
        // phoneUser has already registered this number, so asking to register it again is refused.
        val phone = phoneUser()
        mineUser()
        val refused = run("click tvAccessLoginRegisterPhone", "type etAccessRegisterAccount $phone", "click tvAccessRegisterGetCode")
        // After the refusal, the button shows its initial label with no countdown running.
        assertShows(refused, "[toast] 该手机号已注册", "tvAccessRegisterGetCode MaterialTextView \"获取验证码\"")
    }
}
