/*
 * Robolectric tests that build MainActivity, fetch the handler it registered under the app channel
 * name in the engine's messenger map, and invoke it directly. The call helper turns each reply
 * into text for the assertions: a success gives the result's string form, an error gives "error"
 * plus its code, and notImplemented gives "none".
 */
package com.daldenia.transport.shipper

import com.tencent.bugly.crashreport.CrashReport
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Null if MainActivity registered nothing under this exact name; starts asserts it is present.
     */
    private val handler = activity.flutterEngine.dartExecutor.binaryMessenger["com.zgeqszcs.wlhy.shipper/app"]

    private fun call(method: String, arguments: Any? = null): String {
        // Stays empty if the handler never replies before returning.
        var answer = ""
        handler!!.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = "$result" }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error $errorCode" }
            override fun notImplemented() { answer = "none" }
        })
        return answer
    }

    @Test
    fun starts() {
        assertTrue(activity.application is MyApplication)
        assertNotNull(handler)
    }

    @Test
    fun onReadyInit() {
        assertEquals("true", call("onReadyInit"))
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID())
    }

    @Test
    fun reportException() {
        call("onReadyInit")
        assertEquals("true", call("reportException", mapOf("category" to "c", "message" to "m", "detail" to "d", "userId" to "u")))
        assertEquals("u", CrashReport.getUserId())
    }

    @Test
    fun reportExceptionErrors() {
        // Expects error code false both for a map holding only userId and for a plain string
        // argument.
        assertEquals("error false", call("reportException", mapOf("userId" to "u")))
        assertEquals("error false", call("reportException", "m"))
    }

    @Test
    fun otherMethod() {
        assertEquals("none", call("other"))
    }
}
