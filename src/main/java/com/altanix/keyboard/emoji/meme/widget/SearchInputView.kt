package com.altanix.keyboard.emoji.meme.widget

import app.keyboard.search.ClearQueryEvent
import app.keyboard.search.ClearSearchClickListener
import search.QueryEvent
import app.keyboard.search.SearchFocusObserver
import app.keyboard.search.SearchQueryObserver
import app.keyboard.search.SearchResultsCollector
import app.keyboard.search.SearchTextCollector
import ui.binding.GifPickerBinding
import com.altanix.keyboard.emoji.meme.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SearchInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    val binding: GifPickerBinding

    /** 查询事件 Flow */
    var queryTextFlow =
        MutableStateFlow<QueryEvent>(ClearQueryEvent)

    init {
        LayoutInflater.from(context).inflate(R.layout.gif_picker, this)
        binding = GifPickerBinding.bind(this)

        binding.firstView.setOnClickListener(ClearSearchClickListener(this, 0))
        binding.thirdView.setOnClickListener(ClearSearchClickListener(this, 1))

    }

    val searchStateFlow: Flow<Boolean> =
        flow<Boolean>(SearchFocusObserver(this))


    /**
     * 当视图 attached 时，在其生命周期作用域内启动收集
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner no collectors start. The collectors belong to the owner's
        // scope, so they outlive a detach, and every attach launches another set.
        findViewTreeLifecycleOwner()?.lifecycleScope?.apply {

            launch(block = SearchTextCollector(this@SearchInputView))

            launch(block = SearchQueryObserver(this@SearchInputView))

            launch(block = SearchResultsCollector(this@SearchInputView))


        }

    }

    fun setCancelSearchText(cancelSearchText: String) {
        // Only changes the label. The click listener set in init stays the same.
        binding.thirdView.text = cancelSearchText
    }
}
