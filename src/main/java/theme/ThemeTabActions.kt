/*
 * Each instance serves one role, chosen by kind. invoke handles kinds 0 and 2 and onChanged
 * handles kinds 4 and 6; for any other kind both do nothing. Banner taps and theme taps go through
 * the fragment's interstitial repository before a link or the confirm screen opens. The themes
 * state drives the refresh spinner, the failure footer, the ThemeAdapter's contents and the
 * category tab bar. The tab bar is rebuilt only when the category names change, which shownNames
 * tracks.
 */
package theme

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.theme.db.ThemeEntity
import app.theme4.CategoryListItem
import app.theme4.ThemeViewState
import banner.ThemeBannerAdapter
import com.altanix.keyboard.emoji.meme.ui.main.theme.ThemeTabFragment
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.dalriro.ime.domain.model.entity.BannerEntity
import com.ym.mobile.common.helper.Result
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import ui.theme.ThemeAdapter

/**
 * The themes tab's callbacks; kind selects which: 0 a banner tap, 2 retry, 4 the banners and the
 * banner ad, 6 the themes list state, 8 the theme list's listener.
 */
class ThemeTabActions(private val fragment: ThemeTabFragment, private val kind: Int) :
    (Any?) -> Unit, Observer<Any?>, ThemeListener {

    /**
     * Category names the current tab bar was built from. It is null until the first successful
     * state, which forces the first build.
     */
    private var shownNames: List<String>? = null

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A banner opens its link after the interstitial.
                val banner = value as BannerEntity
                fragment.mInterAdRepository.showInterstitialAd(fragment.requireActivity(), true, false) {
                    try {
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.deepLink)))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                // Retry emits on both triggers, so categories and themes fire again together.
                fragment.viewModel.categoryTrigger.tryEmit(true)
                fragment.viewModel.themeTrigger.tryEmit(true)
            }
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            4 -> {
                // The value is a pair: the banners result and the banner ad result.
                val (banners, ad) = value as Pair<*, *>
                // Without a ThemeBannerAdapter on the pager, the update is dropped.
                val adapter = fragment.binding.loopingPager.adapter as? ThemeBannerAdapter ?: return
                // The non-null banners of a Success come first and a loaded ad is appended last.
                // Two banners plus a loaded ad give three pages; with neither loaded the list is
                // empty and the pager is hidden.
                val pages = ((banners as? Result.Success<*>)?.data as? List<*>).orEmpty().filterNotNull().toMutableList()
                (ad as? Result.Success<*>)?.data?.let { pages.add(it) }
                adapter.setItems(pages)
                fragment.binding.loopingPager.visibility = if (pages.isEmpty()) View.GONE else View.VISIBLE
            }
            6 -> showThemes(value as Result<*>)
        }
    }

    private fun showThemes(result: Result<*>) {
        val binding = fragment.binding
        // The spinner shows only while the result is Loading.
        binding.refreshLayout.isRefreshing = result is Result.Loading
        binding.refreshLayout.isEnabled = result is Result.Loading
        binding.footerContent.root.visibility = if (result is Result.Failure) View.VISIBLE else View.GONE
        // Loading and Failure stop here, so the list and the tabs keep what the last Success put
        // there.
        if (result !is Result.Success<*>) return
        val state = result.data as ThemeViewState
        val themes = binding.list.adapter as? ThemeAdapter ?: return
        // Set before setList, so the rebind that setList triggers compares each cell with the new
        // selection.
        themes.selectedThemeId = state.selectedThemeId
        themes.setList(state.themeList)
        val names = state.categories.map { (it as app.theme.db.ThemeCategoryEntity).name }
        val navigator = binding.indicator.navigator as? CommonNavigator
        // The tab bar is rebuilt when there is none yet, its tab count differs, or the names
        // changed. The same names in the same order keep the existing navigator: receiving [Anime,
        // Cute] twice builds it once.
        if (navigator == null || navigator.adapter?.count != names.size || shownNames != names) {
            shownNames = names
            binding.indicator.navigator = CommonNavigator(fragment.requireContext()).apply {
                adapter = CategoryTabs(names, themes)
            }
            // Attached again after each new navigator, so the handlePageSelected calls from the
            // tabs reach this indicator.
            fragment.fragmentContainerHelper.attachMagicIndicator(binding.indicator)
        }
    }

    /** A tab per category; a tap scrolls the list to the category's header. */
    private inner class CategoryTabs(private val names: List<String>, private val list: ThemeAdapter) : CommonNavigatorAdapter() {
        override fun getCount(): Int = names.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView = SimplePagerTitleView(context).apply {
            text = names[index]
            setOnClickListener {
                fragment.fragmentContainerHelper.handlePageSelected(index)
                // Finds the header row whose category name matches the tab title, then scrolls so
                // that row sits at the top of the grid.
                val position = list.items.indexOfFirst { it is CategoryListItem && it.category.name == names[index] }
                (fragment.binding.list.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }

        /**
         * No indicator is drawn under the tabs.
         */
        override fun getIndicator(context: Context): IPagerIndicator? = null
    }

    /**
     * A remote theme's preview is built from its folder, its preview name and whether it is
     * downloaded.
     */
    override fun getRemoteThemeUrl(theme: RemoteThemeEntity): String? =
        fragment.remoteThemeRepository.previewUrl(theme.getFolder(), theme.preview, theme.isDownloaded())

    /**
     * APK themes pass their name and always pass false for the downloaded flag.
     */
    override fun resolveApkThemeUrl(theme: ApkThemeEntity): String? =
        fragment.remoteThemeRepository.previewUrl(theme.getName(), theme.preview, false)

    override fun showInterstitialAd(theme: ThemeEntity) {
        fragment.mInterAdRepository.showInterstitialAd(fragment.requireActivity(), true, false) {
            // The confirm screen is named, not referenced: SetQuanoDorActivity joins the build on
            // its own branch.
            val intent = Intent().setClassName(fragment.requireContext(), CONFIRM_ACTIVITY)
            // The extra named theme_id carries the theme's toConfig() value.
            intent.putExtra("theme_id", theme.toConfig())
            // Started through the fragment's permissionLauncher rather than startActivity, so the
            // result comes back to that launcher.
            fragment.permissionLauncher.launch(intent)
        }
    }

    companion object {
        const val CONFIRM_ACTIVITY = "com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity"
    }
}
