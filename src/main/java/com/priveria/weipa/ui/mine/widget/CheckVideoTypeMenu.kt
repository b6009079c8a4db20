/*
 * Builds a horizontal row of tappable text chips from a list of labels, optionally followed by a
 * right-aligned default-type label with a down arrow. populate stores the list and the chip
 * callback, clears the row and rebuilds it. Tapping a chip passes its text to that callback and
 * moves the selection to it. The default label and arrow report to a separate callback, which must
 * be set through setOnDefaultViewClick before either is tapped, because the lateinit property is
 * read on click.
 */
package com.priveria.weipa.ui.mine.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.priveria.weipa.R

class CheckVideoTypeMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val cachedViews: MutableMap<Int, View> = mutableMapOf()
    lateinit var method: (String) -> Unit

    var view: View? = null
    lateinit var defaultViewClickMethod: (View) -> Unit
    var menuDatas: ArrayList<String> = arrayListOf()

    init {
        orientation = HORIZONTAL
    }

    fun populate(
        defaultType: String = "",
        menuData: ArrayList<String>,
        method: (String) -> Unit
    ) {
        this.menuDatas = menuData
        this.method = method
        // Clearing first makes a repeated populate call replace the row instead of appending to
        // it.
        removeAllViews()
        addMenuItems(menuData, defaultType)
    }

    private fun addMenuItems(menuData: ArrayList<String>, defaultType: String = "") {
        // An empty list returns before anything is added, so no default label or arrow appears
        // either, even when defaultType is set.
        if (menuData.isEmpty()) return

        for (data in menuData) {
            val item = TextView(context).apply {
                text = data
                setBackgroundResource(R.drawable.selector_blue_dark_r3)
                gravity = Gravity.CENTER
                setPadding(SizeUtils.dp2px(11f), SizeUtils.dp2px(6f), SizeUtils.dp2px(11f), SizeUtils.dp2px(6f))
                setTextColor(context.resources.getColor(R.color.color_text_white))
                textSize = 12f
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = SizeUtils.dp2px(10f)
                }
                // The first label starts selected; the comparison is by text, so a later label
                // equal to the first one also starts selected.
                setSelected(data == menuData[0])
                setOnClickListener { onItemClick(data, this) }
            }
            addView(item)
        }


        // The weighted zero-width spacer takes all leftover width, which pushes the default label
        // and arrow to the right end of the row.
        if (!TextUtils.isEmpty(defaultType)) {
            val empty = View(context).apply {
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1F
                    width = 0
                }
            }
            addView(empty)
            val text_Default = TextView(context).apply {
                text = defaultType
                gravity = Gravity.CENTER
                textSize = 15f
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = SizeUtils.dp2px(4f)
                }
                setTextColor(context.resources.getColor(R.color.color_text_white))
                setOnClickListener { onDefaultTypeClick(it) }
            }
            view = text_Default
            addView(text_Default)

            val image = ImageView(context).apply {
                setImageResource(R.drawable.yellow_arrow_down)
                layoutParams = LinearLayout.LayoutParams(
                    SizeUtils.dp2px(7f),
                    SizeUtils.dp2px(4f)
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    rightMargin = SizeUtils.dp2px(40f)
                }
                // The arrow hands the spacer view to the callback, whereas the default label hands
                // itself.
                setOnClickListener { onDefaultArrowClick(empty, it) }
            }
            addView(image)
        }
    }

    /**
     * The callback gets the chip's text before the selection changes; then only the tapped chip
     * stays selected, and every other child, including the spacer, label and arrow, is set
     * unselected.
     */
    private fun onItemClick(menu: String, item: TextView) {

        method.invoke(item.text.toString())
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = getChildAt(i) == item
        }
    }


    private fun onDefaultTypeClick(it: View) {
        defaultViewClickMethod.invoke(it)
    }

    private fun onDefaultArrowClick(empty: View, itemArrow: View) {
        defaultViewClickMethod.invoke(empty)
    }

    fun setOnDefaultViewClick(method: (View) -> Unit) {
        this.defaultViewClickMethod = method
    }

    /**
     * Returns the label from the most recent populate call that had a non-empty defaultType, or
     * null if none has had one.
     */
    fun getDefaultView(): View? {
        return view
    }

    fun clearCache() {
        cachedViews.clear()
    }
    /**
     * Only non-null results are cached, so an id that is not present is searched again on every
     * call.
     */
    fun findCachedView(viewId: Int): View? {
        var view = cachedViews[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                cachedViews[viewId] = view
            }
        }
        return view
    }
}
