package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's (v3) BaseDraggableModule, the module that
 * DraggableModule.addDraggableModule binds to an adapter. No adapter in the app takes the module, so it only
 * keeps its adapter.
 */
public class BaseDraggableModule {
    public final BaseQuickAdapter<?, ?> baseQuickAdapter;

    public BaseDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }
}
