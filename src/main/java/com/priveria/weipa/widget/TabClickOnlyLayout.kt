/*
 * Shows a horizontal row of tabs built from a list of titles and reports tab taps through
 * OnTabClickListener. The item layout and selected-state resources are read from XML attributes at
 * construction. setTitles then makes models with the first title selected, builds a RecyclerView
 * with a CustomTabAdapter binder, adds it as a child and copies the models into the adapter.
 * Without the item layout attribute no binder or data is added, so the row stays empty.
 */
package com.priveria.weipa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.priveria.weipa.R
import com.priveria.weipa.model.TabClickItemModel
import com.priveria.weipa.utils.ListUtils
import com.priveria.weipa.widget.adapter_view.CustomTabAdapter

class TabClickOnlyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }

    /**
     * -1 means the attribute was not given. It gates both adding the binder in setupRecyclerView
     * and adding data in refreshTabs.
     */
    private var itemLayoutRes = -1
    private var itemSelectedRes = -1

    /**
     * Filled in title order, with only index 0 marked selected.
     */
    private val tabItems: ArrayList<TabClickItemModel> = ListUtils.newArrayList<TabClickItemModel>()

    var onTabClickListener: OnTabClickListener? = null
    public var adapter: BaseBinderAdapter
    private lateinit var titleList: List<String>

    init {
        adapter = BaseBinderAdapter()
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TabClickOnlyLayout, defStyleAttr, 0)
        // Styleable indices 0 and 1 hold the item layout and the selected resource, which are
        // later passed to CustomTabAdapter.
        itemLayoutRes = typedArray.getResourceId(0, -1)
        itemSelectedRes =
            typedArray.getResourceId(1, -1)
        typedArray.recycle()
    }

    /**
     * The order matters: the models must exist before refreshTabs copies them, and the
     * RecyclerView is added, which fires onViewAdded, before the adapter gets its data.
     */
    fun setTitles(titleList: List<String>) {
        this.titleList = titleList
        fillTabItems()
        setupRecyclerView()
        refreshTabs()
    }

    private fun fillTabItems() {
        titleList.forEachIndexed { index, title ->
            tabItems.add(TabClickItemModel(title, index == 0))
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        if (itemLayoutRes != -1) {
            val itemView = CustomTabAdapter(itemLayoutRes, itemSelectedRes)
            itemView.setSelectionCallback { position ->
                notifyTabClick(position)
            }
            adapter.addItemBinder(TabClickItemModel::class.java, itemView, null)
        }
        addView(recyclerView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Runs for every added child, including the RecyclerView from setupRecyclerView, so a
        // listener set before setTitles is told that tab 0 was tapped.
        notifyTabClick(0)
    }

    fun refreshTabs() {
        if (itemLayoutRes == -1) {
            return
        }
        adapter.addData(tabItems)
    }

    fun setCurrentSelected(position: Int) {
        // Marks only the item at position as selected; a position out of range clears every item.
        // notifyDataSetChanged then rebinds all rows.
        adapter.data.forEachIndexed { i, item -> (item as? TabClickItemModel)?.isSelected = i == position }
        adapter.notifyDataSetChanged()
    }

    private fun selectView(view: View) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = (child.id == view.id)
        }
    }

    private fun notifyTabClick(position: Int) {
        onTabClickListener?.onTabClick(position)
    }

    /**
     * An overload taking OnTabClickListener, not an override of View.setOnClickListener; it does
     * the same as assigning onTabClickListener directly.
     */
    fun setOnClickListener(onTabClickListener: OnTabClickListener) {
        this.onTabClickListener = onTabClickListener
    }
}
