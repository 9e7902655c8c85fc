/*
 * Drives BaseViewModel requests and checks the statuses its LiveData passes through. The request
 * helper observes a LiveData, records each status, then pumps the main looper until a terminal
 * status shows up. Sign-in and page helpers come from JobTestBase. The last test calls
 * actTransitionStatus directly on the top activity to check how the loading popup behaves.
 */
package com.game.base

import android.os.Looper
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ActivityUtils
import com.game.base.app.SpsConstance
import com.game.base.app.actTransitionStatus
import com.game.base.http.HttpResponseBody
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.api.userLogout
import com.game.box.JobTestBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * 每个请求都走的规则（setRxLifeScope）：先 START 再 SUCCESS；code 不为 1 时 FAILURE 带服务器的消息；401 时退出登录；页面上重叠的两个请求结束后不留加载框。
 */
class BaseViewModelTest : JobTestBase() {

    private val viewModel = BaseViewModel(RuntimeEnvironment.getApplication())

    /** 发出请求，返回它经过的状态和最后的结果。 */
    private fun <T> request(liveData: LiveData<HttpResponseBody<T>>, call: () -> Unit): Pair<List<Status>, HttpResponseBody<T>> {
        // Polls up to 500 times, idling the main looper and then sleeping 10 ms each time, so it
        // waits roughly five seconds before failing.
        val seen = ArrayList<Status>()
        // Observing before call lets the START status be recorded too.
        liveData.observeForever { seen += it.status }
        call()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Once the last status is SUCCESS or FAILURE, the LiveData value holds the final body.
            if (seen.lastOrNull() == Status.SUCCESS || seen.lastOrNull() == Status.FAILURE) return seen to liveData.value!!
            Thread.sleep(10)
        }
        error("no answer")
    }

    @Test
    fun aRequestGoesFromStartToSuccessWithTheData() {
        val name = signIn()
        val (seen, body) = request(viewModel.userInfoLiveData) { viewModel.userInfo() }
        assertEquals(listOf(Status.START, Status.SUCCESS), seen)
        assertEquals(name, body.data?.data?.user_name)
    }

    @Test
    fun anotherCodeFailsWithTheServersMessage() {
        signIn()
        val (seen, body) = request(viewModel.userCouponGetLiveData) { viewModel.userCouponGet("999") }
        assertEquals(listOf(Status.START, Status.FAILURE), seen)
        assertEquals("代金券不存在", body.error?.getMsg())
    }

    @Test
    fun aLoginTheServerNoLongerKnowsIsLoggedOut() {
        signIn()
        // Logs out on the server only, leaving the local login data in place for the 401 handling
        // to clear.
        runBlocking { userLogout() }
        val (seen, _) = request(viewModel.userInfoLiveData) { viewModel.userInfo() }
        assertEquals(Status.FAILURE, seen.last())
        assertNull(SpsConstance.uid)
        assertNull(SpsConstance.userInfo)
    }

    @Test
    fun twoOverlappingRequestsLeaveNoLoadingOpen() {
        openAgreed()
        val page = ActivityUtils.getTopActivity()
        // Left at its default status and passed twice as the start body.
        val start = HttpResponseBody<Any>()
        val done = HttpResponseBody<Any>().apply { status = Status.SUCCESS }
        // Two starts open the popup; it must be gone only after both success bodies have arrived.
        page.actTransitionStatus(start)
        page.actTransitionStatus(start)
        assertTrue(phone.command("wait").contains("[popup QuickPopup]"))
        page.actTransitionStatus(done)
        page.actTransitionStatus(done)
        assertFalse(phone.command("wait").contains("[popup QuickPopup]"))
    }
}
