package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's (v3) BaseUpFetchModule, the module that
 * UpFetchModule.addUpFetchModule binds to an adapter. No adapter in the app takes the module, so it only
 * keeps its adapter.
 */
public class BaseUpFetchModule {
    public final BaseQuickAdapter<?, ?> baseQuickAdapter;

    public BaseUpFetchModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }
}
