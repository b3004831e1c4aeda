// Stand-in for Flutter's method channel.
package io.flutter.plugin.common

class MethodCall(val method: String, val arguments: Any?)

class MethodChannel(val messenger: MutableMap<String, MethodCallHandler>, val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler) {
        // Stored directly, unlike Flutter, which wraps it to decode binary messages.
        messenger[name] = handler
    }

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }
}
