package navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import kotlin.jvm.internal.Ref

/**
 * Shows the selected tab's NavHostFragment in place of the first tab's. Leaving the first tab puts it
 * on the back stack, so back returns there.
 */
class BottomNavSelectionListener(
    private val fm: FragmentManager,
    private val navHosts: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String?>,
    private val onFirstTab: Ref.BooleanRef,
    private val firstTag: String?,
    private val selectedNavController: MutableLiveData<NavController>
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (fm.isStateSaved) return false
        val newTag = navHosts[item.itemId] ?: return false
        if (selectedTag.element == newTag) return false
        fm.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selected = fm.findFragmentByTag(newTag) as NavHostFragment
        if (firstTag != newTag) {
            // After the pop only the first tab is attached, so it is the one to detach; popping this
            // transaction later re-attaches just the first tab.
            fm.beginTransaction().attach(selected).setPrimaryNavigationFragment(selected)
                .detach(fm.findFragmentByTag(firstTag)!!)
                .addToBackStack(firstTag).setReorderingAllowed(true).commit()
        }
        selectedTag.element = newTag
        onFirstTab.element = newTag == firstTag
        selectedNavController.value = selected.navController
        return true
    }
}
