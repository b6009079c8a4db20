/*
 * Filter popup with a partial shadow, holding a horizontal list of category tags on top and three
 * rows of options below. The caller's positions list holds one selected index per group: 0 for the
 * rank row, 1 for the tag list, 2 for the video type row and 3 for the hot row, so it needs at
 * least four entries. Every tap writes the new index into that same list, refreshes the selected
 * state and passes the list to selectListener, so the caller's list object is changed in place.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.priveria.weipa.R
import com.priveria.weipa.categories.CategoryLabelAdapter
import com.priveria.weipa.model.LabelModel
import com.priveria.weipa.utils.throttleClick

/**
 * 分类筛选弹窗 View
 * 包含顶部分类选择 RecyclerView 和底部标签筛选列表
 */
class CategoriesPopupView(
    context: Context,
    var tagList: List<LabelModel>, // 顶部分类列表
    var positions: MutableList<Int>
) : PartShadowPopupView(context) {
    /**
     * Assigned from the constructor values in onCreate and pointing to the same objects, so they
     * must not be read before onCreate.
     */
    private lateinit var mTagList: List<LabelModel> // 顶部分类列表
    private lateinit var mPositions: MutableList<Int>


    /**
     * 顶部横向滚动的分类列表
     */
    var topHeaderAdapter: CategoryLabelAdapter = CategoryLabelAdapter()

    /**
     * 分类选中回调
     */
    var selectListener: ((List<Int>) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.item_view_all_categories_header

    override fun onCreate() {
        super.onCreate()
        mTagList = tagList
        mPositions = positions
        initHeaderRecycler(findViewById(R.id.rvHeader)) // 初始化顶部分类列表
        bindRowClicks() // 绑定底部各行点击事件


        var clRoot = findViewById<ConstraintLayout>(R.id.clRoot)
        clRoot.setPadding(
            SizeUtils.dp2px(12f),
            0,
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f)
        )
    }

    /**
     * First highlights each row's stored choice, then gives each child a throttled click handler
     * that records its own index i.
     */
    private fun bindRowClicks() {
        var llRankType = findViewById<LinearLayout>(R.id.llRankType)
        updateChildSelection(llRankType, positions[0])

        //类型
        var llVideoType = findViewById<LinearLayout>(R.id.llVideoType)
        updateChildSelection(llVideoType, positions[2])

        var llHotContainer = findViewById<LinearLayout>(R.id.llHotContainer)
        updateChildSelection(llHotContainer, positions[3])

        var llRankType1 = findViewById<LinearLayout>(R.id.llRankType)
        // With no children the range 0..-1 is empty and no handler is set.
        for (i in 0..llRankType1.childCount - 1) {
            llRankType1.getChildAt(i).throttleClick {
                positions[0] = i
                var llRankType2 = findViewById<LinearLayout>(R.id.llRankType)
                updateChildSelection(llRankType2, i)
                selectListener?.invoke(mPositions)
            }
        }

        var llVideoType1 = findViewById<LinearLayout>(R.id.llVideoType)
        for (i in 0..llVideoType1.childCount - 1) {
            llVideoType1.getChildAt(i).throttleClick {
                positions[2] = i
                var llVideoType2 = findViewById<LinearLayout>(R.id.llVideoType)
                updateChildSelection(llVideoType2, i)
                selectListener?.invoke(mPositions)
            }
        }


        var llHotContainer1 = findViewById<LinearLayout>(R.id.llHotContainer)
        for (i in 0..llHotContainer1.childCount - 1) {
            llHotContainer1.getChildAt(i).throttleClick {
                positions[3] = i
                var llHotContainer2 = findViewById<LinearLayout>(R.id.llHotContainer)
                updateChildSelection(llHotContainer2, i)
                selectListener?.invoke(mPositions)
            }
        }
    }

    private fun updateChildSelection(viewGroup: LinearLayout, selectedPos: Int) {
        // Marks only the child at selectedPos as selected, and a position outside 0 until
        // childCount leaves every child unselected.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            child.isSelected = (i == selectedPos)
        }
    }

    /**
     * 初始化顶部分类 RecyclerView
     */
    private fun initHeaderRecycler(rvHeader: RecyclerView) {
        rvHeader.adapter = topHeaderAdapter
        rvHeader.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        topHeaderAdapter.addData(tagList)
        // 设置点击监听
        topHeaderAdapter.setOnItemClickListener { _, _, position ->
            if (mPositions[1] == position) return@setOnItemClickListener
            // mPositions[1] must be a valid index into mTagList; for example, with [0,2,1,0],
            // tapping tag 4 selects tag 4, clears tag 2 and leaves [0,4,1,0].
            mTagList[position].isSelected = true
            mTagList[mPositions[1]].isSelected = false
            mPositions[1] = position
            // A full refresh redraws both the old and the new tag.
            topHeaderAdapter.notifyDataSetChanged()
            selectListener?.invoke(mPositions)
        }
    }


    /**
     * 设置分类选中监听器
     */
    fun setOnSelectedListener(selectListener: (List<Int>) -> Unit) {
        this.selectListener = selectListener
    }
}
