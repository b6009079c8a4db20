/*
 * Shows a sign-in summary for a SignInModel passed in through the intent: the reward coins, a
 * coloured streak line, a 7-column grid of days and the rule texts. start puts the model under the
 * "signInModel" extra, init reads it back, and initView then binds everything, so init must run
 * before initView. markSignedDays writes the signed, row-end and last-signed flags into the
 * model's own day beans, and the grid adapter then receives those beans.
 */
package com.priveria.weipa.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.SignInModel

import kotlinx.android.synthetic.main.activity_sign_in_detail.*

class SignInDetailActivity : BaseActivity() {
    lateinit var signInModel: SignInModel
    lateinit var adapter: SignInHistoryAdapter

    override fun getViewRes(): Int {
        return R.layout.activity_sign_in_detail
    }

    override fun init() {
        super.init()
        // The extra is cast to a non-null type, so opening this screen without it throws here.
        signInModel = intent.getSerializableExtra("signInModel") as SignInModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTranslucentBar()
        BarUtils.setStatusBarLightMode(this, false)
        ivBack.setOnClickListener {
            finish()
        }
        bindSignInInfo()
    }

    private fun bindSignInInfo() {
        tvSignInReward.text = signInModel.sign_info.coins
        // The prefix is coloured with color_text_white and the streak count plus its suffix with
        // color_bright_blue, as two spans in one text.
        val tip = SpanUtils()
            .append("已連續簽到")
            .setSpans(ForegroundColorSpan(this.resources.getColor(R.color.color_text_white)))
            .append(signInModel.sign_info.sign.toString() + "天")
            .setSpans(ForegroundColorSpan(this.resources.getColor(R.color.color_bright_blue)))
            .create()
        tvContinueSignNum.text = tip

        setupRecyclerView()
        addSignRules()
    }

    private fun addSignRules() {
        // Each "##"-separated piece becomes its own line. An empty help text still yields one
        // empty line, and adjacent separators yield blank ones.
        signInModel.sign_ini.sign_help.split("##").forEach {
            val view = TextView(this)
            view.text = it
            view.setTextColor(this.resources.getColor(R.color.color_text_gray))
            view.textSize = 12f
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.topMargin = SizeUtils.dp2px(15f)
            view.layoutParams = lp
            llSignInRuleContainer.addView(view)
        }
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = GridLayoutManager(activity, 7)
        adapter = SignInHistoryAdapter(this)
        recyclerView.adapter = adapter
        // Flags are written into the same beans that addAll then passes to the adapter, so they
        // are already set when the grid binds them.
        markSignedDays(signInModel)
        adapter.addAll(signInModel.sign_ini.ini)
    }

    // Flags the signed days, the last cell of each 7-day row and the most recent signed day
    private fun markSignedDays(signInModel: SignInModel): List<SignInModel.SignIniBean.IniBean> {
        val signInList: MutableList<SignInModel.SignIniBean.IniBean> = signInModel.sign_ini.ini
        signInList.forEachIndexed { index, iniBean ->
            iniBean.sign = signInModel.sign_info.sign > index
            iniBean.endView = (index + 1) % 7 == 0
            iniBean.signEnd = index + 1 == signInModel.sign_info.sign
        }
        return signInList
    }

    companion object {
        fun start(context: Context, signInModel: SignInModel) {
            context.startActivity(Intent(context, SignInDetailActivity::class.java).apply {
                putExtra("signInModel", signInModel)
            })
        }
    }
}
