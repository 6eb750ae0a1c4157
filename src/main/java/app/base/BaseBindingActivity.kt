/*
 * Each screen supplies an inflater function; onCreate calls it and shows the binding's root. The
 * view-model factory getter goes through d(), so a subclass that overrides d() supplies the
 * factory.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding

/** A screen whose content is the view binding that its inflater makes. */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set only here, after super.onCreate, so reading it earlier throws. No parent
        // is given, and nothing is attached until setContentView.
        binding = getBindingInflater()(layoutInflater, null, false)
        setContentView(binding.root)
    }

    // The shrunk names under which the screens call ComponentActivity's members.

    fun h(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    fun <I, O> k(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    /**
     * By default d() returns ComponentActivity's own factory, so the overriding getter below does
     * not call itself.
     */
    open fun d(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = d()

    fun e(): CreationExtras = defaultViewModelCreationExtras
}
