/*
 * Shows a centered, dimmed dialog fragment that lists the ads in an AuthLoginDeviceModel's
 * home_banner_normal as a three-column grid. newInstance stores the model as a Serializable
 * argument, and deviceModel reads it back lazily on first use. initViews finds the RecyclerView
 * and then calls setupRecyclerView, which fills the list and wires item taps to UrlNavigator and
 * the cancel icon to dismissal. showIn shows the dialog only when given a FragmentActivity, and
 * uses the class's simple name as the tag.
 */
package com.priveria.weipa.notice

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.AdBean
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.clickWithDebounce
import com.priveria.weipa.widget.SpaceDecoration
import core.ui.android.app.utils.DensityUtils

class AdListDialog : BaseDialogFragment() {

    var recyclerView: RecyclerView?= null
    var listener: OnAlterClickListener? = null
    /**
     * Created once per dialog instance, so a repeated setupRecyclerView reuses the same adapter
     * and only replaces its data.
     */
    val adapter: BaseQuickAdapter<AdBean, BaseViewHolder> by lazy {
        AdItemAdapter()
    }
    override fun getViewRes(): Int {
        return R.layout.dialog_fragment_item_list
    }
    /***
     * 中间弹窗
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.7f
    }


    fun setShowDismissFragmentListener(showDismissFragmentListener: BaseDialogFragment.DismissListener?): AdListDialog {
        this.callback = showDismissFragmentListener
        return this
    }

    fun setOnAlterClickListener(onAlterClickListener: OnAlterClickListener): AdListDialog {
        listener = onAlterClickListener
        return this
    }

    /**
     * requireArguments throws IllegalStateException when the dialog was not built through
     * newInstance. The cast fails if the stored value is missing or of another type.
     */
    private val deviceModel: AuthLoginDeviceModel by lazy {
        requireArguments().getSerializable(ARG_KEY) as AuthLoginDeviceModel
    }
    /**
     * A null activity, or one that is not a FragmentActivity, is silently ignored and nothing is
     * shown.
     */
    fun showIn(activity: Activity?){
        if (activity != null && activity is FragmentActivity){
            super.show(activity.supportFragmentManager, this.javaClass.simpleName)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }


    private fun setupRecyclerView() {
        recyclerView?.layoutManager = GridLayoutManager(context,3)
        recyclerView?.adapter = adapter
        adapter.setNewInstance (deviceModel.home_banner_normal)

        recyclerView?.let {
            // The count check stops a second spacing decoration from being added when the same
            // RecyclerView is set up again.
            if(it.itemDecorationCount ==0)
                it.addItemDecoration(
                    SpaceDecoration.Builder(context).setColor(
                        com.priveria.weipa.R.color.transparent
                    )
                        .setHorizontalSpace(DensityUtils.dp2px(context, 3f))
                        .setVerticalSpace(DensityUtils.dp2px(context, 2f))
                        .build()
                )
        }
        // Reads the clicked AdBean by its adapter position and navigates to its link, passing an
        // empty string as the position argument.
        adapter.setOnItemClickListener { adapter,view,position->
           val data = adapter.data[position] as AdBean
           UrlNavigator.handleUrl(requireActivity(), data.link, position = "")
        }

        // The click is debounced so rapid taps don't stack. dismissAllowingStateLoss does not
        // throw if the activity has already saved its state.
        requireView().findViewById<ImageView>(R.id.iv_cancel).clickWithDebounce {
            dismissAllowingStateLoss()
        }
    }

    override fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.rv_apps_ad)
        setupRecyclerView()
    }

    /**
     * Each cell loads item.content as a rounded image into ivImg and writes item.name into the
     * iv_center_playicon TextView.
     */
    private class AdItemAdapter : BaseQuickAdapter<AdBean, BaseViewHolder>(R.layout.item_app_dialog) {
        @SuppressLint("SuspiciousIndentation")
        override fun convert(helper: BaseViewHolder, item: AdBean) {
                ImageLoadUtils.loadRoundedImage(context,item.content, helper.getView(R.id.ivImg))
                helper.getView<TextView>(R.id.iv_center_playicon).text = item.name
        }
    }

    interface OnAlterClickListener {
        fun onSelected(position: Int)
    }

    companion object {
        const val ARG_KEY: String = "key"

        /**
         * The model travels in the fragment's arguments Bundle under ARG_KEY, so it is restored
         * with the fragment and must be Serializable.
         */
        fun newInstance(appInfo: AuthLoginDeviceModel): AdListDialog{
            val args = Bundle()
            args.putSerializable(ARG_KEY, appInfo)
            val fragment = AdListDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
