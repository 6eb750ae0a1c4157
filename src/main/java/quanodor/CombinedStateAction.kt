package quanodor

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity
import com.ym.mobile.common.helper.Result

/** Hands each confirm-screen state to QuanoDorHandler: Success to kind 3, Failure to 4, Loading to 5. */
class CombinedStateAction(private val activity: SetQuanoDorActivity) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (state) {
            is Result.Success<*> -> QuanoDorHandler(activity, 3).invoke(state)
            is Result.Failure<*> -> QuanoDorHandler(activity, 4).invoke(state)
            is Result.Loading<*> -> QuanoDorHandler(activity, 5).invoke(state)
            else -> {}
        }
    }
}
