/*
 * Success handler for image-error reports that deliberately does nothing.
 */
package com.priveria.weipa.utils

import com.priveria.framework.net.Result
import com.priveria.weipa.api.CacheLoadingCallback

class ReportCallback:CacheLoadingCallback() {
    override fun onSuccess(result: Result) {
    }

}
