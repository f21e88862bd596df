/*
 * Runs an EmptyViewModel's launch helpers with lambdas in place of requests, and checks which
 * callback or toast each outcome reaches. The callbacks land on the main looper, so each test
 * starts a launch and then spins awaitMain. awaitMain idles the looper until the test's flag flips
 * or five seconds pass, and the assertions run only after that.
 */
package com.lanrilia.core.mvvm.vm

import android.os.Looper
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.util.networkutil.ERROR
import com.lanrilia.core.util.networkutil.ResponseThrowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ConnectException

/** The launch paths of BaseViewModel: success, a failing server code, an exception. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val vm = EmptyViewModel()

    /** Runs the main looper until done() holds (the request itself runs on an IO thread). */
    private fun awaitMain(done: () -> Boolean) {
        // A wall-clock deadline, since the work runs on another thread; the 5 ms sleep gives that
        // thread time between idles.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun successHandsTheDataToSuccessAndCompletes() {
        var data: String? = null
        var completed = false
        // Code "0" counts as success here: the payload goes to the success lambda, and the error
        // lambda throws to fail the test if it is reached.
        vm.launchOnlyResult({ BaseModel("0", "ok", "payload") }, { data = it }, {
            throw AssertionError("error called: ${it.errMsg}")
        }, { completed = true }, isShowDialog = false)
        awaitMain { completed }
        assertEquals("payload", data)
        // A successful call leaves no toast.
        assertNull(vm.defUI.toastEvent.value)
    }

    @Test
    fun failingServerCodeIsToastedByDefault() {
        var successCalled = false
        // A non-zero code with a message: with no error lambda given, the message becomes the
        // toast text and the success lambda is never called.
        vm.launchOnlyResult<String>({ BaseModel<String>("6021", "库存不足", null) }, { successCalled = true }, showDialog = false)
        awaitMain { vm.defUI.toastEvent.value != null }
        assertEquals("库存不足", vm.defUI.toastEvent.value)
        assertTrue(!successCalled)
    }

    @Test
    fun exceptionReachesErrorAsNetworkError() {
        var error: ResponseThrowable? = null
        var completed = false
        // The thrown ConnectException reaches the error lambda as NETWORD_ERROR, with the key as a
        // string in code and the value in errMsg; complete still runs.
        vm.launchGo({ throw ConnectException("refused") }, { error = it }, { completed = true }, showLoading = false)
        awaitMain { completed }
        assertEquals(ERROR.NETWORD_ERROR.getKey().toString(), error?.code)
        assertEquals(ERROR.NETWORD_ERROR.getValue(), error?.errMsg)
    }

    @Test
    fun launchOnlyResult2ToastsAnExceptionsMessage() {
        // launchOnlyResult2 turns the exception's own message, here "boom", into the toast.
        vm.launchOnlyResult2<String>({ throw IllegalStateException("boom") }, { }, isShowDialog = false)
        awaitMain { vm.defUI.toastEvent.value != null }
        assertEquals("boom", vm.defUI.toastEvent.value)
    }
}
