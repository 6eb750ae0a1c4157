// Stand-in for androidx.datastore's internal read state (State: Data, ReadException, UnInitialized,
// Final), which datastore-core keeps package-private; the inlined map of its data flow
// (FlowStepRouter stage 2) tests these shapes.
package app.datastore

sealed class DataStoreResult<out T>

class DataStoreSuccess<out T>(val value: T) : DataStoreResult<T>()

class DataStoreFailure(val throwable: Throwable) : DataStoreResult<Nothing>()

object DataStoreState : DataStoreResult<Nothing>()

object DataStoreEmpty : DataStoreResult<Nothing>()
