/*
 * Renders one day of a sign-in history strip. initView caches the container, the connector and the
 * reward text. update restyles them from the bound entry and shows its coin count, so it relies on
 * initView having set the lateinit fields first.
 */
package com.priveria.weipa.ui.main.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.priveria.framework.base.BaseAdapterView
import com.priveria.weipa.R
import com.priveria.weipa.model.SignInModel

class SignInHistoryItemView @JvmOverloads constructor(context: Context) : BaseAdapterView<SignInModel.SignIniBean.IniBean>(context) {

    lateinit var llSignInContainer1: LinearLayout
    lateinit var viewLianJie: View
    lateinit var tvSignInReward: TextView

    override fun getViewRes(): Int {
        return R.layout.layout_signin_history
    }

    override fun initView() {
        llSignInContainer1 = findViewById(R.id.llSignInContainer1)
        viewLianJie = findViewById(R.id.viewLianJie)
        tvSignInReward = findViewById(R.id.tvSignInReward)
    }

    override fun update() {
        // The signed flag picks one of two matching color sets for the container, the connector
        // and the reward text.
        if (data.isSign()) {
            llSignInContainer1.setBackgroundResource(R.drawable.shape_color_bright_blue_r5)
            viewLianJie.setBackgroundColor(resources.getColor(R.color.brightBlue))
            tvSignInReward.setTextColor(resources.getColor(R.color.white))
        } else {
            llSignInContainer1.setBackgroundResource(R.drawable.shape_color_body_blue_r5)
            viewLianJie.setBackgroundColor(resources.getColor(R.color.bodyBlue))
            tvSignInReward.setTextColor(resources.getColor(R.color.color_text_gray))
        }
        // The last entry hides its connector, so no line runs past the final day.
        if (data.isEndView) {
            viewLianJie.visibility = View.GONE
        }
        // This runs after the signed colors are set, so when isSignEnd() is true the connector
        // takes the unsigned color even on a signed day.
        if (data.isSignEnd()) {
            viewLianJie.setBackgroundColor(resources.getColor(R.color.bodyBlue))
        }
        tvSignInReward.setText(data.coins.toString())
    }
}
