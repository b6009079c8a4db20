/*
 * Shows one TypePopupModel as a text row. update copies both the label and the isSelected flag
 * onto the same tvContent view, so the row's selection shows only through that view's selected
 * state.
 */
package com.priveria.weipa.ui.search.view

import android.content.Context
import android.widget.TextView

import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.TypePopupModel

class TypePopupItemView(context: Context) : BaseView<TypePopupModel>(context) {

    override fun initView() {
    }

    override fun update() {
        findViewById<TextView>(R.id.tvContent).text = data.content
        findViewById<TextView>(R.id.tvContent).isSelected = data.isSelected
    }


    override fun getViewRes() = R.layout.item_view_type_popup
}
