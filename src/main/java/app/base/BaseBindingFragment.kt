package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.ym.mobile.common.helper.Result

/** A fragment whose view is the view binding that its inflater makes; the binding lives with the view. */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {

    private var viewBinding: VB? = null

    val binding: VB
        get() = viewBinding ?: throw IllegalStateException("The binding of $this is read outside its view's life")

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = getBindingInflater()(inflater, container, false)
        viewBinding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /** The toast shown last, cancelled when the next one comes. */
    @JvmField
    var toast: Toast? = null

    /** Shows [message] in a short toast in place of the one shown before. */
    fun showToast(message: String?) {
        toast?.cancel()
        toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).also { it.show() }
    }

    /** Hands [result] to the callback of its kind; a Failure shows its message unless [onFailure] is given. */
    fun <T> dispatchResult(
        result: Result<T>,
        onSuccess: (Result.Success<T>) -> Any?,
        onFailure: ((Result.Failure<T>) -> Any?)? = null,
        onLoading: (Result.Loading<T>) -> Any? = {}
    ) {
        when (result) {
            is Result.Success -> onSuccess(result)
            is Result.Failure -> if (onFailure != null) onFailure(result) else showToast(result.message)
            is Result.Loading -> onLoading(result)
            is Result.Done -> {}
        }
    }
}
