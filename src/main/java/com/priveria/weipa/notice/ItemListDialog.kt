/*
 * Shows a centred list of strings and reports which row was tapped. newInstance puts the list in
 * the arguments, initArguments restores it into itemList, and initViews then builds the
 * RecyclerView. In that build, StringItemBinder is registered for String rows before the list is
 * added to the adapter. A row tap dismisses the dialog and then passes the row's position to
 * OnItemSelectListener.
 */
package com.priveria.weipa.notice

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.framework.widget.dialog.ListDividerDecoration
import com.priveria.weipa.utils.newArrayList

class ItemListDialog : BaseDialogFragment() {

    var recyclerView: RecyclerView? = null
    var onItemSelectListener: OnItemSelectListener? = null

    /**
     * One adapter per dialog; rows are added once, in setupRecyclerView.
     */
    var adapter = BaseBinderAdapter()
    /**
     * Empty by default; replaced by the Bundle's list in initArguments.
     */
    var itemList: ArrayList<String> = newArrayList()

    companion object {
        fun newInstance(itemList: ArrayList<String>): ItemListDialog {
            val fragment = ItemListDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("itemList", itemList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        itemList = bundle.getStringArrayList("itemList")
    }

    override fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        val dividerItemDecoration =
            ListDividerDecoration(context, 1)
        // Sets the divider drawable between rows on the decoration.
        dividerItemDecoration.setDrawable(resources.getDrawable(com.priveria.weipa.R.drawable.shape_line_white250))
        recyclerView?.addItemDecoration(dividerItemDecoration)
        // Registered before addData, so every String row already has a binder when the rows are
        // bound.
        adapter.addItemBinder(String::class.java, StringItemBinder(), null)
        adapter.addData(itemList)

        // position is the row index, so with itemList ["A", "B"], tapping "B" reports 1. The
        // dialog is dismissed (allowing state loss) before the listener runs.
        adapter.setOnItemClickListener { _, _, position ->
            dismissAllowingStateLoss()
            onItemSelectListener?.onItemSelected(position)
        }
    }

    override fun getViewRes(): Int = com.priveria.weipa.R.layout.dialog_fragment_item_list

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.7f

    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * Same listener-setting pattern as the other dialogs; returns this for chaining.
     */
    fun withOnItemSelectListener(onAlterClickListener: OnItemSelectListener): ItemListDialog {
        this.onItemSelectListener = onAlterClickListener
        return this
    }

    // 接口：条目选择回调
    interface OnItemSelectListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Binds each string into the tvContent text view of the row layout.
     */
    class StringItemBinder : QuickItemBinder<String>() {

        override fun getLayoutId(): Int = com.priveria.weipa.R.layout.item_view_dialog_list_item

        override fun convert(holder: BaseViewHolder, data: String) {
            holder.getView<TextView>(R.id.tvContent).text = data
        }
    }
}
