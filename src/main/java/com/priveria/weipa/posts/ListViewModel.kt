/*
 * Base view model for list screens: subclasses implement loadData and publish results through
 * items for observers.
 */
package com.priveria.weipa.posts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.model.HttpParams

abstract class ListViewModel<T> : ViewModel() {
    val items = MutableLiveData<List<T>>()

    abstract fun loadData(params: HttpParams)

}
