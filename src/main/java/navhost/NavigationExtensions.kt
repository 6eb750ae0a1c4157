package navhost

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.altanix.keyboard.emoji.meme.R

/** The bottom-navigation tabs each keep a NavHostFragment of their own in the home container. */
object NavigationExtensions {

    /** The tab's NavHostFragment under [tag], added to the container with [navGraphId] if new. */
    @JvmStatic
    fun obtainNavHostFragment(fm: FragmentManager, tag: String, navGraphId: Int): NavHostFragment {
        val existing = fm.findFragmentByTag(tag) as NavHostFragment?
        if (existing != null) return existing
        val navHostFragment = NavHostFragment.create(navGraphId)
        fm.beginTransaction().add(R.id.nav_host_container, navHostFragment, tag).commitNow()
        return navHostFragment
    }
}
