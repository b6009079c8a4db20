/*
 * Binds sign-in history entries to a list: each row is a new SignInHistoryItemView, and binding
 * passes that row its entry, which may be null.
 */
package com.priveria.weipa.ui.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.SignInModel
import com.priveria.weipa.ui.main.widget.SignInHistoryItemView

/**
 * 签到历史列表适配器
 */
class SignInHistoryAdapter(context: Context) : RecyclerListAdapter<SignInModel.SignIniBean.IniBean>(context) {
    
    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return SignInHistoryItemView(context)
    }
    
    override fun onBindView(itemView: View?, position: Int, itemData: SignInModel.SignIniBean.IniBean?) {
        // A row that is not a SignInHistoryItemView is left unbound.
        if (itemView is SignInHistoryItemView) {
            itemView.setData(itemData)
        }
    }
}
