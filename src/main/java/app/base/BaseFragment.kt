package app.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** A fragment (BaseBindingFragment adds its binding): Fragment's members under the shrunk names that the generated (Hilt) fragment bases override. */
abstract class BaseFragment : Fragment() {

    /** Set when the fragment is attached to its activity. */
    @JvmField
    var G = false

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        G(activity)
    }

    open fun G(activity: Activity) {
        G = true
    }

    override fun onAttach(context: Context) = H(context)

    open fun H(context: Context) = super.onAttach(context)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = O(savedInstanceState)

    open fun O(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState)

    override fun getContext(): Context? = t()

    open fun t(): Context? = super.getContext()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = d()

    open fun d(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory
}
