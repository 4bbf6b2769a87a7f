/*
 * Default method that wraps a given adapter in a new BaseUpFetchModule.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface UpFetchModule {

    fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule =
        BaseUpFetchModule(baseQuickAdapter)

}
