/*
 * Hosts the feedback media picker. It inflates a layout holding a RecyclerView, lays it out as a
 * three-column grid with spacing, and attaches an ImagePickAdapter. Callers configure the picker
 * through this view, which forwards the maximum count, the listener and the media list to the
 * adapter.
 */
package com.priveria.weipa.ui.feedback.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.bilibili.boxing.model.entity.BaseMedia
import com.blankj.utilcode.util.ConvertUtils
import com.priveria.weipa.R

class FeedbackImagePickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var adapter: ImagePickAdapter
    /**
     * Read once from XML in init. The adapter copies it when it is created, so assigning it later
     * does not change the add slot's icon or label.
     */
    var is_video: Boolean = true
    private var layoutManager: ChipsLayoutManager? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FeedbackImagePickView, defStyleAttr, 0
        )
        // Read at index 0 of the styleable array, and defaults to true when the attribute is
        // unset.
        is_video = typedArray.getBoolean(0, true)
        typedArray.recycle()
        // Must run after is_video is read, because the adapter is created from it.
        setupRecyclerView(context)
    }

    private fun setupRecyclerView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_feed_back_image_pick, this)
        layoutManager = ChipsLayoutManager.newBuilder(getContext()).build()
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(context, 3)
        // Spacing of 9dp and 11dp is converted to pixels for the current screen density.
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            SpacingItemDecoration(
                ConvertUtils.dp2px(9f),
                ConvertUtils.dp2px(11f)
            )
        )
        adapter = ImagePickAdapter(context, is_video)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    /**
     * Changes how many rows the adapter shows, because the add slot appears only while the item
     * count differs from this value.
     */
    fun setMaxCount(maxCount: Int) {
        adapter.maxCount = maxCount
    }

    /**
     * 添加自定义监听器
     */
    fun setFeedbackImagePickAdapterListener(feedbackImagePickAdapterListener: ImagePickAdapter.Listener?) {
        adapter.listener = feedbackImagePickAdapterListener
    }

    /**
     * Hands the list to the adapter's addAll and then redraws every row, including any add slot.
     */
    fun setData(datas: List<BaseMedia>) {
        adapter.addAll(datas)
        adapter.notifyDataSetChanged()
    }
}
