package com.alsano.secure.fast.browser.boost.ui

import android.os.Bundle
import base.BaseActivity
import databinding.ActivityProxyBinding
import app.listeners4.ActionClickListener
import app.listeners4.OptionClickListener
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.proxy.ProxyResultListener
import com.alsano.secure.fast.browser.R
import theme.AppTheme
import theme.ViewModelFactory
import themebase.ThemeState as ViewModelInitializer

/**
 * Activity màn hình Proxy.
 * Kế thừa [BaseActivity] để dùng chung cơ chế áp dụng Theme.
 */
class ProxyActivity : BaseActivity() {

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers, with no getter.
         */
        @JvmField val STATE_PROXY: Int = 0
        @JvmField val INITIAL_STATE: Int = 0
    }

    /** Khởi tạo mặc định bằng ViewModelFactory */
    override fun createThemeState(): ViewModelInitializer = ViewModelFactory()

    /** Đối tượng ViewBinding của layout activity */
    lateinit var binding: ActivityProxyBinding

    /**
     * Đổi màu nền, màu chữ tiêu đề và màu icon theo theme.
     */
    override fun applyTheme(theme: AppTheme) {
        // This reads the lateinit binding, so calling it before onCreate assigns binding throws
        // UninitializedPropertyAccessException.
        binding.layoutRoot.setBackgroundColor(theme.backgroundColor(this))
        // The option button, icon and action button all share the content colour, so they stay
        // consistent with the title text.
        binding.btnOption.setColorFilter(theme.contentColor(this))
        binding.ivIcon.setColorFilter(theme.contentColor(this))
        binding.btnAction.setColorFilter(theme.contentColor(this))
        binding.tvTitle.setTextColor(theme.contentColor(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tắt cờ của BaseActivity trước khi gọi super.onCreate
        contentEnabled = false
        super.onCreate(savedInstanceState)
        
        // The binding is assigned only after super.onCreate returns, so nothing reached from
        // super.onCreate may touch binding or applyTheme.
        binding = ActivityProxyBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        
        // Cài đặt sự kiện bấm nút tùy chọn
        binding.btnOption.setOnClickListener(OptionClickListener(1, this))
        
        // Cài đặt sự kiện bấm nút hành động
        binding.btnAction.setOnClickListener(ActionClickListener(1, this))
    }

    /**
     * The failed screen (request 30000, started by ProxyFragment through this activity): its retry
     * answers OK, and ProxyResultListener connects again to the current server.
     */
    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30000) {
            (supportFragmentManager.findFragmentById(R.id.proxyFragment) as? ProxyFragment)?.let {
                ProxyResultListener(it).onActivityResult(ActivityResult(resultCode, data))
            }
        }
    }
}
