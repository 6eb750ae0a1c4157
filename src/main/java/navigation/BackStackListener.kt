package navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

/** After the tabs' back stack changes, a tab whose controller lost its destination shows its start again. */
class BackStackListener(
    private val selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val controller = selectedNavController.value ?: return
        if (controller.currentDestination == null) controller.navigate(controller.graph.id)
    }
}
