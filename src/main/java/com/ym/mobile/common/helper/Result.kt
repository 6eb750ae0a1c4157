package com.ym.mobile.common.helper

/**
 * Outcome of a repository step: Loading while it runs, then Success with its data or Failure with
 * a message; Done marks the end of a multi-step job.
 */
sealed class Result<out T> {
    class Loading<out T> : Result<T>() {
        override fun toString(): String = "Loading"
    }

    data class Success<out T>(@JvmField val data: T) : Result<T>()

    data class Failure<out T>(@JvmField val message: String?) : Result<T>()

    class Done<out T> : Result<T>() {
        override fun toString(): String = "Done"
    }
}
