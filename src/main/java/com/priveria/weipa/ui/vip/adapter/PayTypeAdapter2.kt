/*
 * Binds payment method rows: the name text, a rounded icon, and the root's selected state taken
 * from isSelected.
 */
package com.priveria.weipa.ui.vip.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VipListsModel

class PayTypeAdapter2(type :Int = 1)  : BaseQuickAdapter<VipListsModel.PaymentBean, BaseViewHolder>(R.layout.layout_vip_pay_type_item) {
    /**
     * Fixed for the adapter's lifetime; only 2 changes the name color, and any other value keeps
     * the layout's color.
     */
    private var payType = type
    override fun convert(holder: BaseViewHolder, data: VipListsModel.PaymentBean) {
        val textView = holder.getView<TextView>(R.id.tv_name)

        holder.setText(R.id.tv_name, data.name)

        if (payType==2){
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_14_15_28))
        }


        ImageLoadUtils.loadImageRounded(context,data.img,holder.getView(R.id.iv_icon))

        // The selected state is copied on every bind, so changing isSelected and rebinding updates
        // the row.
        holder.getView<View>(R.id.ll_root).isSelected = data.isSelected
    }

}
