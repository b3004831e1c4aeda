// Stand-in for the Baidu map plugin's application.
package com.baidu.mapapi.base

import android.app.Application

open class BmfMapApplication : Application()
