package app.diy.ui

import com.ym.mobile.common.helper.Result

/** Hands a result to the block for its kind; Done goes nowhere. */
fun <T> dispatchResult(
    result: Result<T>,
    onSuccess: (Result.Success<T>) -> Unit,
    onFailure: (Result.Failure<T>) -> Unit,
    onLoading: (Result.Loading<T>) -> Unit
) {
    when (result) {
        is Result.Success -> onSuccess(result)
        is Result.Failure -> onFailure(result)
        is Result.Loading -> onLoading(result)
        is Result.Done -> Unit
    }
}
