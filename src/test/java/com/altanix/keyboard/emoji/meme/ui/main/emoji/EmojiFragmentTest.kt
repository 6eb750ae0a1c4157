/*
 * Tests the emoji tab's text-art page: EmojiFragment hosted in a bare AppCompatActivity, and the
 * asset parsing behind it. startTab() adds the fragment and polls until the pager adapter holds
 * pages, because the categories arrive from another thread. find() then locates a shown item by
 * its exact text. The UI tests go from tab titles through paging and the title colours to the
 * copy/delete dialog and its clipboard effects. The parsing test calls TalleTorCategoryAdapter
 * directly, both through DataLoadCoroutine and through GifRequestFlow.
 */
package com.altanix.keyboard.emoji.meme.ui.main.emoji

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import app.theme5.DataLoadCoroutine
import app.theme5.TalleTorCategoryAdapter
import com.altanix.keyboard.emoji.meme.R
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory
import com.ym.mobile.common.helper.GifRequestFlow
import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmojiFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search over the view tree; returns the first TextView whose text equals the
     * given string exactly, or null if none does.
     */
    private fun find(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clipboard(context: Context) = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Null when there is no primary clip or its first item has no text, so a cleared clipboard
     * compares unequal to any string.
     */
    private fun clipText(context: Context) = clipboard(context).primaryClip?.getItemAt(0)?.text?.toString()

    private fun startTab(): Pair<AppCompatActivity, EmojiFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so the fragment's views inflate with the app's
        // attributes and not the default activity theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = EmojiFragment()
        // commitNow commits synchronously, so the fragment's binding and adapter exist before the
        // polling loop reads them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The categories are read on the IO dispatcher; wait for them to reach the pager.
        val deadline = System.currentTimeMillis() + 10_000
        // Stops as soon as pages arrive or after ten seconds; on a timeout the test goes on and
        // the later count assertions fail instead of the test hanging.
        while (fragment.emojiAdapter.itemCount == 0 && System.currentTimeMillis() < deadline) {
            // The sleep gives the loading thread time to run, and idle() then delivers what it
            // posted to the main thread.
            Thread.sleep(20)
            idle()
        }
        idle()
        return activity to fragment
    }

    @Test
    fun tabShowsTheCategoriesFromAssetsAndCopiesAnItem() {
        val (activity, fragment) = startTab()
        val binding = fragment.binding
        assertEquals("Text art", binding.content.tvTitle.text.toString())

        // One tab title and one page per category of emoji/text_art.json, in its order.
        val navigator = binding.indicator.navigator as CommonNavigator
        // Reads each title back from the navigator, index 0 up to count - 1.
        val titles = (0 until navigator.adapter.count).map { (navigator.getPagerTitleView(it) as TextView).text.toString() }
        assertEquals(listOf("Smile", "Love", "Animals"), titles)
        assertEquals(3, fragment.emojiAdapter.itemCount)

        // A tab click pages to its category.
        (navigator.getPagerTitleView(2) as View).performClick()
        idle()
        // Clicking title 2 moved the pager to page 2.
        assertEquals(2, binding.pager.currentItem)
        (navigator.getPagerTitleView(0) as View).performClick()
        idle()
        // Paging the pager itself moves the tab highlight with it.
        binding.pager.currentItem = 1
        idle()
        // After paging to 1, title 1 has the selected colour and title 0 has the normal one.
        val selected = activity.getColor(R.color.emoji_tab_selected)
        assertEquals(selected, (navigator.getPagerTitleView(1) as TextView).currentTextColor)
        assertEquals(activity.getColor(R.color.emoji_tab_normal), (navigator.getPagerTitleView(0) as TextView).currentTextColor)
        binding.pager.currentItem = 0
        idle()

        // The first page shows its items; a click opens the copy/delete dialog.
        val item = find(binding.root, "(^_^)")
        assertNotNull("the first item is shown", item)
        (item!!.parent as View).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog shows the clicked item's text.
        assertEquals("(^_^)", dialog.findViewById<TextView>(R.id.copy_dialog_content)!!.text.toString())

        // Copy puts the text on the system clipboard, with a toast, and closes the dialog.
        dialog.findViewById<View>(R.id.copy_dialog_copy)!!.performClick()
        idle()
        assertEquals("(^_^)", clipText(activity))
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun categoryJsonIsParsedFromTheAssets() {
        val context = RuntimeEnvironment.getApplication()
        val repo = TalleTorCategoryAdapter(context, PreferenceManager.getDefaultSharedPreferences(context))

        @Suppress("UNCHECKED_CAST")
        val categories = runBlocking { DataLoadCoroutine(2, null, repo).invoke() } as List<TalleTorCategory>
        assertEquals(listOf("Smile", "Love", "Animals"), categories.map { it.category })
        val smile = categories[0]
        assertEquals("file:///android_asset/emoji/tab_icon/smile.png", smile.tabIconUrl)
        // The first item is compared as a whole value: content, id and category name.
        assertEquals(TalleTorCategory.Item("(^_^)", 1, "smile"), smile.items[0])
        // Four spaces show as one ideographic space.
        assertEquals("(^_^)\u3000b", smile.items[3].displayContent)

        // The request flow: Loading, then Success with the list; a failing read gives Failure.
        val states = runBlocking { flow(GifRequestFlow(DataLoadCoroutine(2, null, repo), null)).toList() }
        // Loading is emitted first, before the load result.
        assertTrue(states[0] is Result.Loading<*>)
        assertEquals(categories, (states[1] as Result.Success<*>).data)
        val failed = runBlocking { flow(GifRequestFlow({ throw IllegalStateException("no asset") }, null)).toList() }
        // A thrown exception becomes a Failure that carries its message; it does not escape the
        // flow.
        assertEquals(listOf("Loading", "Failure(message=no asset)"), failed.map { it.toString() })

        // A missing key fails the whole list.
        val adapter = repo.adapter
        // The item lacks a field the adapter requires, so parsing throws and runCatching records a
        // failure for the whole list; the item is not skipped.
        val broken = runCatching { adapter.fromJson("""[{"category":"A","tab_icon":"a.png","items":[{"id":1,"content":"x"}]}]""") }
        assertTrue(broken.isFailure)
    }

    @Test
    fun dialogCopyAndDeleteBranches() {
        // Each branch below opens a fresh dialog, since each button closes the dialog it is on.
        val (activity, fragment) = startTab()
        val clipboard = clipboard(activity)
        // Each click on the item builds and shows its copy/delete dialog (ItemClickListener kind 1).
        fun open(): AlertDialog {
            (find(fragment.binding.root, "(^_^)")!!.parent as View).performClick()
            // Idling runs the click so the new dialog is the latest one.
            idle()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }

        // Copy.
        var dialog = open()
        dialog.findViewById<View>(R.id.copy_dialog_copy)!!.performClick()
        idle()
        assertEquals("(^_^)", clipText(activity))
        assertFalse(dialog.isShowing)

        // Delete while the clipboard holds this text: the clip goes.
        dialog = open()
        dialog.findViewById<View>(R.id.copy_dialog_delete)!!.performClick()
        idle()
        // Passes if no clip is left or the clip no longer holds the item's text.
        assertFalse(clipboard.hasPrimaryClip() && clipText(activity) == "(^_^)")
        // The deleted message shows when the clipboard held this item.
        assertEquals(activity.getString(R.string.text_art_deleted), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)

        // Delete while the clipboard holds another text: that clip stays.
        clipboard.setPrimaryClip(ClipData.newPlainText("other", "hello"))
        // The item differs from the clip "hello", so delete takes the other branch.
        open().findViewById<View>(R.id.copy_dialog_delete)!!.performClick()
        idle()
        // The unrelated clip is left untouched, and the not-on-clipboard message is shown.
        assertEquals("hello", clipText(activity))
        assertEquals(activity.getString(R.string.text_art_not_on_clipboard), ShadowToast.getTextOfLatestToast())
    }
}
