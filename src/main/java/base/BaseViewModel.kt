package base

import androidx.lifecycle.ViewModel

/** Base of the app's view models, which the application's component builds. */
abstract class BaseViewModel : ViewModel()
