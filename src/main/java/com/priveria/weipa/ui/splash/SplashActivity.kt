/*
 * Tries the domains one after another. onCreate builds the ordered domain list and makes sure a
 * device id exists. loginDevice saves each candidate, asks it, and on a failed reply calls itself
 * with the next index. After a good reply, loadUserInfo fetches the user and then hands over to
 * the ad screen. The domains list is the only state these steps share.
 */
package com.priveria.weipa.ui.splash

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.DeviceIdProvider

/**
 * The launcher. Picks the API domain (the stored api_domain first, then the backup domains), logs
 * the device in on the first domain that answers, stores the token, the login model and the user,
 * and opens the splash ad.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Candidate domains in the order they are tried. The list is filled once in onCreate and read
     * by index in loginDevice.
     */
    private val domains = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stored = KeyValueStore.getInstance().getString("api_domain")
        // An empty stored domain is skipped, so a fresh install starts with the first backup
        // domain.
        if (!TextUtils.isEmpty(stored)) {
            domains.add(stored)
        }
        domains.addAll(ApiClient.getBackupDomains())
        var deviceId = KeyValueStore.getInstance().getString("device_id")
        // The id is created once and kept under device_id, so every later launch logs in with the
        // same id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdProvider(this).getDeviceUuid().toString()
            KeyValueStore.getInstance().putString("device_id", deviceId)
        }
        loginDevice(deviceId, 0)
    }

    private fun loginDevice(deviceId: String, index: Int) {
        // Once the index passes the last domain, a failure toast is shown and the activity stays
        // open. With one stored and two backup domains, this happens at index 3.
        if (index >= domains.size) {
            ToastUtils.showLong("网络连接失败，请稍后重试")
            return
        }
        // The candidate is saved before the request, so the domain that answered is the one left
        // in api_domain, and it is tried first on the next launch.
        KeyValueStore.getInstance().putString("api_domain", domains[index])
        // If the APP_CHANNEL meta-data is missing, an empty channel is sent.
        val channel = AppHelper.getMetaData(this, "APP_CHANNEL") ?: ""
        ApiClient.getInstance().authLoginDevice(deviceId, "", channel, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (!result.isOk) {
                    // A domain that does not answer with a login goes to the next one.
                    loginDevice(deviceId, index + 1)
                    return
                }
                val model = JsonUtils2.fromJson(result.data, AuthLoginDeviceModel::class.java)
                KeyValueStore.getInstance().putString("token_info", model.auth.token)
                KeyValueStore.getInstance().putObject("app_info", model)
                // is_login is set only after the token and the login model have been stored.
                KeyValueStore.getInstance().put("is_login", true)
                loadUserInfo(model)
            }
        })
    }

    /** The screens read the signed-in user from user_info2; it is stored before they open. */
    private fun loadUserInfo(model: AuthLoginDeviceModel) {
        ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // A failed user fetch is not retried and leaves any earlier user_info2 as it was;
                // the splash ad opens in either case.
                if (result.isOk) {
                    KeyValueStore.getInstance().put("user_info2", JsonUtils2.fromJson(result.data, UserInfo2::class.java))
                }
                SplashAdActivity.start(this@SplashActivity, model.startup)
                // Finishing takes the launcher off the back stack, so pressing back on the ad
                // screen does not return here.
                finish()
            }
        })
    }
}
