/*
 * When the observed controller changes, logs the id of its graph under the HomeActivity tag and
 * does nothing else.
 */
package home

import android.util.Log
import androidx.lifecycle.Observer
import androidx.navigation.NavController

/** Follows the selected tab's navigation controller. */
class NavControllerObserver : Observer<NavController> {
    override fun onChanged(value: NavController) {
        Log.d("HomeActivity", "selected tab graph: " + value.graph.id)
    }
}
