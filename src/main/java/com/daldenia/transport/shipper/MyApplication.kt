/*
 * Application class that inherits the map SDK's application base class and adds no behaviour of
 * its own.
 */
package com.daldenia.transport.shipper

import com.baidu.mapapi.base.BmfMapApplication

class MyApplication: BmfMapApplication()
