/*
 * Routes Flutter method-channel calls by exact method name: "onReadyInit" starts crash reporting
 * and "reportException" forwards an error sent from Dart to the crash reporter. Any other name is
 * answered with notImplemented.
 */
package com.daldenia.transport.shipper

import android.app.Activity
import android.util.Log

import com.tencent.bugly.crashreport.CrashReport

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object AppChannel {
    fun onAppMethodCall(activity: Activity, call: MethodCall, result: MethodChannel.Result) {
        Log.d("AppChannel", "onMethodCall: ${call.method} ${call.arguments}")
        when {
            call.method == "onReadyInit" -> appInit(activity, call, result)
            call.method == "reportException" -> reportException(activity, call, result)
            else -> result.notImplemented()
        }
    }

    private fun appInit(activity: Activity, call: MethodCall, result: MethodChannel.Result) {

        val buglyId = "YOUR_BUGLY_APP_ID"
        Log.d("AppChannel", "appInit buglyId = ${buglyId}")

        // Initialises with the application context rather than the Activity that delivered the
        // call.
        CrashReport.initCrashReport(activity.applicationContext, buglyId, false)
        result.success(true)
    }

    private fun reportException(activity: Activity, call: MethodCall, result: MethodChannel.Result) {
        try {
            // A null or non-map payload, or a missing or non-string "message", throws here and is
            // answered by the catch below.
            val arguments = call.arguments as Map<*, *>
            val category = arguments["category"] as String?
            val message = arguments["message"] as String
            val detail = arguments["detail"] as String?
            val userId = arguments["userId"] as String?
            if (userId != null) {
                // The user id is set only when the caller supplies one.
                CrashReport.setUserId(userId)
            }
            // Missing values get defaults; for example, {message: "x"} posts category "Flutter
            // Exception", message "x" and detail "".
            CrashReport.postException(4, category ?: "Flutter Exception", message, detail ?: "", null)
            result.success(true)
        } catch (e: Throwable) {
            // Any failure, casts included, goes back to Dart as an error with code "false" and the
            // exception's message.
            result.error("false", e.message, e)
        }
    }

}
