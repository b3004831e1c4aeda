/*
 * Hosts the Flutter UI and, once the engine is configured, registers one method channel whose
 * calls all go to AppChannel along with this activity.
 */
package com.daldenia.transport.shipper

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // The superclass setup runs before the channel is added.
        super.configureFlutterEngine(flutterEngine)
        setupMethodChannel(flutterEngine)
    }

    private fun setupMethodChannel(flutterEngine: FlutterEngine) {
        // Dart code must use this exact channel name to reach the handler.
        val channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.zgeqszcs.wlhy.shipper/app")
        channel.setMethodCallHandler { call, result ->
            AppChannel.onAppMethodCall(this, call, result)
        }
    }

}
