/*
 * Lets the user edit their nickname, intro and avatar, using `userInfo2` as the baseline.
 * `initView` sets the title from the launch extra, wires the listeners, then fills the fields.
 * Saving text sends both trimmed fields to `updateNickAndIntro` and, on success, writes them back
 * through `updateUserInfo2`. Avatar changes go through a choice dialog: a system avatar goes
 * straight to `updateAvatar`, while a local picture is compressed, uploaded, and its returned
 * `file_path` is then passed to `updateAvatar`. A successful avatar update posts a refresh event
 * and closes the screen.
 */
package com.priveria.weipa.ui.edit_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.monter.changeavaterview.SelectPictureDialog
import com.priveria.framework.net.Result
import com.priveria.framework.utils.EventBus
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.notice.ItemListDialog
import com.priveria.weipa.ui.welfare_cards.dialog.SystemAvatarDialog
import com.priveria.weipa.utils.AnalyticsReporter
import com.priveria.weipa.utils.AppLogger
import com.priveria.weipa.utils.ViewUtils
import java.io.File
import kotlinx.android.synthetic.main.activity_edit_uphost.*
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class EditUphostActivity : BaseActivity() {


    //是否是编辑up主资料
    private val isCreator by lazy {
        // This is a nullable Boolean that is null when `intent` is null, so callers compare it
        // with `== true`; a missing extra or null intent selects the personal-profile title.
        intent?.getBooleanExtra(EXTRA_TITLE, false)
    }

    companion object {
        const val EXTRA_TITLE = "title"

        /**
         * The flag is stored under `EXTRA_TITLE`, which is the key `isCreator` reads back.
         */
        fun start(context: Context, isCreator: Boolean) {
            val intent = Intent(context, EditUphostActivity::class.java)
            intent.putExtra(EXTRA_TITLE, isCreator)
            context.startActivity(intent)
        }
    }


    /**
     * Flipped on each `iv_edit` tap. When it becomes true, the tap focuses the nickname and opens
     * the keyboard; when it becomes false, the tap clears focus.
     */
    private var isEditMode = false

    override fun getViewRes(): Int {
        return R.layout.activity_edit_uphost
    }

    private fun initListener() {
        ViewUtils.onSingleClick(iv_user_avatar) {
            // 弹出选择是否本地上传还是从系统选择
            showAvatarChoiceDialog()
        }

        ViewUtils.onSingleClick(btn_save) {
            saveProfile()
        }

        et_intro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter shows the trimmed length, so "  ab " shows "2/100". The save button is
            // enabled only when the trimmed text differs from the stored intro, and no watcher
            // disables it again, so `saveProfile` repeats the comparison.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    tvTextNum.text = "${s.trim().length}/100"
                }
                if (et_intro.text.trim().toString() != userInfo2.intro){
                    btn_save.isEnabled = true
                }
            }

        })


        et_nick.addTextChangedListener(object:TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

            override fun afterTextChanged(s: Editable?) {
                // This uses the same trimmed comparison as the intro watcher, but against the
                // stored nick.
                if (et_nick.text.trim().toString() != userInfo2.nick){
                    btn_save.isEnabled = true
                }
            }

        })


        iv_edit.setOnClickListener {
            isEditMode = !isEditMode
            if (isEditMode) {
                et_nick.requestFocus()
                // Puts the caret after the last character so typing appends to the current
                // nickname.
                et_nick.setSelection(et_nick.text.length)
                setEditUi(true)
                KeyboardUtils.showSoftInput()
            } else {
                et_nick.clearFocus()
                setEditUi(false)
            }
        }

        // Keeps the underline and icon in sync when focus changes without tapping `iv_edit`, for
        // example when the field itself is tapped.
        et_nick.setOnFocusChangeListener { _, hasFocus ->
            setEditUi(hasFocus)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (isCreator == true) {
            initTitle(titleView, "编辑UP主资料")
        } else {
            initTitle(titleView, "编辑个人资料")
        }


        // Listeners are attached before `fillUserInfo`, so `setText` fires the watchers. The text
        // then equals the stored values, so the save button is not enabled.
        initListener()
        ImageLoadUtils.loadCircleImage(activity, userInfo2.avatar, iv_user_avatar)
        fillUserInfo()
    }

    /**
     * An empty intro only sets a hint and leaves the counter alone. Otherwise, the counter is
     * overwritten with the untrimmed length after the watcher has already written the trimmed one.
     */
    fun fillUserInfo() {
        et_nick.setText(userInfo2.nick)
        if (userInfo2.intro.isEmpty()) {
            et_intro.hint = "填写个人简介，让更多人关注你"
        } else {
            et_intro.setText(userInfo2.intro)
            tvTextNum.text = "${userInfo2.intro.length}/100"
        }
    }


    /**
     * `true` shows the underline and the done icon; `false` hides the line and restores the edit
     * icon.
     */
    private fun setEditUi(hasFocus: Boolean) {
        if (hasFocus) {
            line.visibility = View.VISIBLE
            iv_edit.setImageResource(R.drawable.ic_edit_done)
        } else {
            line.visibility = View.GONE
            iv_edit.setImageResource(R.drawable.ic_edit_profile)
        }
    }

    /**
     * 保存个人资料
     */
    private fun saveProfile() {
        // Both values are trimmed before comparing, so a change that only adds surrounding spaces
        // counts as no change.
        val nick = et_nick.text.trim().toString()
        val intro = et_intro.text.trim().toString()
        
        // 检查是否有任何修改
        if (nick == userInfo2.nick && intro == userInfo2.intro) {
            ToastUtils.showShort("您还没修改")
            return
        }
        
        // Both fields are always sent together, even when only one of them changed.
        ApiClient.getInstance().updateNickAndIntro(nick, intro, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    ToastUtils.showShort("更新成功")
                    // The saved values are written into the object from `userInfo2` and passed to
                    // `updateUserInfo2`. Unlike an avatar change, the screen stays open here.
                    val userInfo = userInfo2
                    userInfo.nick = nick
                    userInfo.intro = intro
                    updateUserInfo2(userInfo)
                } else {
                    cc.shinichi.library.tool.ui.ToastUtil.getInstance()._short(activity, result.message)
                }
            }
        })
    }


    /**
     * 弹出选择是本地上传，还是系统头像
     */
    private fun showAvatarChoiceDialog() {
        // The list order must match the `when` branches: position 0 is the system avatar and
        // position 1 is a local upload.
        val items = arrayListOf("系统头像", "本地上传")
        ItemListDialog.newInstance(items)
            .withOnItemSelectListener(object : ItemListDialog.OnItemSelectListener {
                override fun onItemSelected(position: Int) {
                    when (position) {
                        0 -> {
                            //系统头像选择
                            chooseSystemAvatar()
                        }
                        1 -> {
                            //本地上传
                            pickLocalPicture()
                        }
                    }
                }
            }).show(supportFragmentManager, "showTypeDialog")
    }

    /**
     * 选择系统头像
     */
    private fun chooseSystemAvatar() {
        SystemAvatarDialog.Builder().build().setOnAvatarSelectedListener {
            // The selected value is sent plus one as a string, so a selection of 0 becomes "1". It
            // goes to the same `updateAvatar` call that uploaded files use.
            updateAvatar((it + 1).toString())
        }.show(activity)
    }

    /**
     * 打开相册选择图片
     */
    private fun pickLocalPicture() {
        val builder = SelectPictureDialog.Builder()
        builder.setOnPictureSelectListener {
            // The path of the chosen picture starts the compress, upload and update chain.
            compressAvatar(it.path)
        }
        val dialog = builder.build()
        dialog.show(supportFragmentManager, "select_picture_dialog")
    }

    /**
     * 调用接口保存头像
     */
    private fun updateAvatar(path: String) {
        // `path` is either the numeric string from the system-avatar dialog or the `file_path`
        // returned by `uploadFile`.
        ApiClient.getInstance().updateAvatar(path, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    AnalyticsReporter.getInstance().reportActionEvent("编辑资料-更改头像")
                    // The refresh event is posted before finish() so other screens reload the new
                    // avatar; the activity closes once the server accepts the change.
                    EventBus.post(RefreshEvent(17))
                    finish()
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }


    /**
     * 压缩头像
     */
    private fun compressAvatar(path: String?) {
        AppLogger.log(TAG, "avatar " + path)
        // Compressed files go to a "compress" folder under the external app cache. The folder is
        // created first so Luban has a target directory to write into.
        val out = PathUtils.getExternalAppCachePath() + File.separator + "compress"
        FileUtils.createOrExistsDir(out)
        Luban.with(this)
            .load(path)
            .ignoreBy(100)
            .setFocusAlpha(true)
            .setTargetDir(out)
            .filter { path -> isNotGif(path) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File) {
                    // Only one path is loaded, so this callback leads to a single upload and then
                    // a single avatar update.
                    uploadAvatar(file)
                }

                override fun onError(e: Throwable) {
                    // A compression failure is only logged, so no upload happens and the user sees
                    // no message.
                    LogUtils.dTag("priveria", "===压缩失败" + e.localizedMessage)
                }

            }).launch()
    }

    private fun isNotGif(path: String): Boolean {
        // For example, "a.GIF" lowercases to "a.gif", which ends with ".gif", so the result is
        // false.
        return !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif"))
    }


    private fun uploadAvatar(file: File) {
        AppLogger.log("avatarUpload", "avatarUpload  = " + file.path)
        ApiClient.getInstance().uploadFile(file, "avatar", object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val fileName = result.getResultStr("file_name")
                    val filePath = result.getResultStr("file_path")
                    // Only `file_path` is sent on to `updateAvatar`; `file_name` is used just for
                    // the log line.
                    updateAvatar(filePath)
                    AppLogger.log(TAG, "file_name = $fileName ;file_path = $filePath")
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }


    /**
     * 加载个人信息
     */
    private fun loadUserInfo() {
        ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // The response data is parsed into `UserInfo2` and stored through
                    // `updateUserInfo2`, and then the circular avatar is redrawn from the new
                    // value.
                    val user = JsonUtils2.fromJson(result.data, UserInfo2::class.java)
                    updateUserInfo2(user)
                    ImageLoadUtils.loadCircleImage(activity, user.avatar, iv_user_avatar)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

        })
    }

}
