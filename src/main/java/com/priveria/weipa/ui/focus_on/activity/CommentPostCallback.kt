/*
 * Shows the result of posting a comment as a short toast. An ok result shows a fixed
 * success-and-awaiting-review text, and any other result shows the server's message.
 */
package com.priveria.weipa.ui.focus_on.activity

import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.weipa.api.CacheLoadingCallback

class CommentPostCallback : CacheLoadingCallback() {
    override fun onSuccess(result: Result) {
        if (result.isOk) {
            ToastUtils.showShort("评论成功，等待审核")
        } else {
            ToastUtils.showShort(result.message)
        }
    }

}
