/*
 * Serves as a one-argument callback for the GIF keyboard view, its role fixed by the constructor
 * index. The request role runs a GifRequestFlow over the view's Giphy repository on the IO
 * dispatcher. The result role maps each Result to a view state and, on success, reloads the tab
 * adapter and moves the selection.
 */
package gif

import androidx.lifecycle.asLiveData
import com.android.inputmethod.keyboard.gif.GifKeyboardView
import com.ym.mobile.common.helper.GifRequestFlow
import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Failure
import com.ym.mobile.common.helper.Result.Loading
import com.ym.mobile.common.helper.Result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.theme5.DataLoadCoroutine

// Index 0 turns the Giphy tab request into LiveData; any other index renders a tab result.
class GifKeyboardCallback(
    private val keyboardView: GifKeyboardView,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val repository = keyboardView.mGiphyRepository

                // The value argument is unused on this branch; the LiveData is the return value.
                return flow(
                    GifRequestFlow(
                        DataLoadCoroutine(0, null, repository),
                        null
                    )
                ).flowOn(Dispatchers.IO).asLiveData()
            }

            else -> {
                (value as Result<*>)

                when (value) {
                    is Failure<*> -> {
                        keyboardView.setState(2)
                    }

                    is Loading<*> -> {
                        keyboardView.setState(1)
                    }

                    else -> {
                        // Any Result that is neither Failure nor Loading lands here and is cast to
                        // Success of a string list.
                        keyboardView.setState(3)
                        @Suppress("UNCHECKED_CAST")
                        val list = (value as Success<List<String>>).data

                        val adapter = keyboardView.mGiphyTabAdapter
                        val items = adapter.items
                        items.clear()
                        items.addAll(list)
                        adapter.notifyDataSetChanged()

                        // Select the second tab of the new list.
                        val tabAdapter = keyboardView.mGiphyTabAdapter
                        // Needs at least two names; for ["a","b","c"] the name is "b" and indexOf
                        // gives position 1.
                        val name = list[1]
                        val previousPosition = tabAdapter.selectedPosition
                        tabAdapter.selectedPosition = tabAdapter.items.indexOf(name)
                        // The old position was read before reassignment, so both the previously
                        // and newly selected rows get redrawn.
                        tabAdapter.notifyItemChanged(previousPosition)
                        tabAdapter.notifyItemChanged(tabAdapter.selectedPosition)
                        tabAdapter.selectionListener?.f(name, false)
                    }
                }
                return Unit
            }
        }
    }

}
