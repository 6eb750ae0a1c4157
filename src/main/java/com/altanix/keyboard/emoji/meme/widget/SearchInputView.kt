/*
 * Compound search bar that inflates view_search_input, wires its two clickable controls and
 * exposes search state as flows. queryTextFlow holds the current SearchEvent, starting from
 * ClearQueryEvent.instance. searchStateFlow is a callback flow fed by searchFocusObserver. While
 * the view is attached, three collectors run in the lifecycle owner's scope; they are cancelled
 * and dropped on detach.
 */
package com.altanix.keyboard.emoji.meme.widget

import app.keyboard.search.ClearQueryEvent
import app.keyboard.search.ClearSearchClickListener
import app.keyboard.search.SearchEvent
import app.keyboard.search.searchFocusObserver
import app.keyboard.search.searchQueryObserver
import app.keyboard.search.searchResultsCollector
import app.keyboard.search.searchTextCollector
import ui.binding.GifPickerBinding
import com.altanix.keyboard.emoji.meme.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    @JvmField val binding: GifPickerBinding

    /** 查询事件 Flow */
    var queryTextFlow =
        MutableStateFlow<SearchEvent>(ClearQueryEvent.instance)

    private val collectorJobs = mutableListOf<Job>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search_input, this)
        binding = GifPickerBinding(this, findViewById<View>(R.id.edtSearch), findViewById<View>(R.id.ivClear), findViewById<View>(R.id.tvCancel), findViewById<View>(R.id.layoutSearchBox), 4)

        // secondView and thirdView each get a ClearSearchClickListener, told apart only by the
        // index 0 or 1.
        binding.secondView.setOnClickListener(ClearSearchClickListener(this, 0))
        binding.thirdView.setOnClickListener(ClearSearchClickListener(this, 1))

    }

    /**
     * callbackFlow is cold, so each collector runs its own searchFocusObserver registration.
     */
    val searchStateFlow: Flow<Boolean> =
        callbackFlow<Boolean> { searchFocusObserver(this, this@SearchInputView) }


    /**
     * 当视图 attached 时，在其生命周期作用域内启动收集
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner no collectors start. The collectors belong to the owner's
        // scope; they are cancelled on detach and launched again on the next attach.
        findViewTreeLifecycleOwner()?.lifecycleScope?.apply {

            // Each job is stored in collectorJobs so that onDetachedFromWindow cancels exactly the
            // collectors this attach started.
            collectorJobs += launch { searchTextCollector(this@SearchInputView) }

            collectorJobs += launch { searchQueryObserver(this@SearchInputView) }

            collectorJobs += launch { searchResultsCollector(this@SearchInputView) }


        }

    }

    override fun onDetachedFromWindow() {
        // Cancelled before super, so the collectors stop before the view finishes detaching.
        // Clearing the list keeps cancelled jobs from piling up over repeated attach cycles.
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        super.onDetachedFromWindow()
    }

    /**
     * thirdView must be a TextView, or the cast throws.
     */
    fun setCancelSearchText(cancelSearchText: String) {
        (binding.thirdView as TextView).text = cancelSearchText
    }
}
