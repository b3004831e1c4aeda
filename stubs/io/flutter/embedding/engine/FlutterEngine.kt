// Stand-in for the Flutter engine.
package io.flutter.embedding.engine

import io.flutter.plugin.common.MethodChannel

class FlutterEngine {
    val dartExecutor = this
    val binaryMessenger = HashMap<String, MethodChannel.MethodCallHandler>()
}
