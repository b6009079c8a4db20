/*
 * Shows an order-success screen whose texts and two button actions all come from a Build object.
 * The caller fills a Build, chains the two click setters, and passes it to start, which sends it
 * as the serializable "build" extra. initView reads that extra back, copies the five strings into
 * the title, tip and button views, and makes each button call its handler with this activity.
 */
package com.priveria.weipa.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import kotlinx.android.synthetic.main.activity_order_success.*
import java.io.Serializable

class OrderSuccessActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, build: Build) {
            context.startActivity(Intent(context, OrderSuccessActivity::class.java).putExtra("build", build))
        }

    }


    override fun getViewRes(): Int {
        return R.layout.activity_order_success
    }

    var build: Build? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The cast is to a nullable type, so a missing extra leaves build null; the views then get
        // null text and the buttons do nothing.
        build = intent.getSerializableExtra("build") as Build?

        initTitle(titleView)

        tvOrderSuccess.text = build?.title

        tvInfo.text = build?.tipOne
        tvTipTwo.text = build?.tipTwo

        btnOrderDateList.text = build?.btnOneText
        btnOrderContinue.text = build?.btnTwoText

        btnOrderDateList.setOnClickListener {
            // The handler gets this activity, so it can finish or navigate from it.
            build?.btnOneClick?.invoke(this)
        }

        btnOrderContinue.setOnClickListener {
            build?.btnTwoClick?.invoke(this)
        }

    }


    /**
     * The five texts are required constructor arguments, while the click handlers are optional and
     * set afterwards.
     */
    class Build(var title: String,
                var tipOne: String,
                var tipTwo: String,
                var btnOneText: String,
                var btnTwoText: String) : Serializable {

        var btnOneClick: ((Activity) -> Unit)? = null
        var btnTwoClick: ((Activity) -> Unit)? = null


        /**
         * Returns this, so calls like setBtnOneClick(a).setBtnTwoClick(b) chain.
         */
        fun setBtnOneClick(click: ((Activity) -> Unit)?): Build {
            btnOneClick = click
            return this
        }
        fun setBtnTwoClick(click: ((Activity) -> Unit)?): Build {
            btnTwoClick = click
            return this
        }

        /**
         * Returns a new Build with only the five texts; the click handlers set on this instance
         * are not carried over.
         */
        fun build(): Build {
            return Build(title, tipOne, tipTwo, btnOneText, btnTwoText)
        }

    }

}
