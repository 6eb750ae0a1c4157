/*
 * Drives three kinds of RecyclerView rows from one ListAdapter: colour swatches, language entries
 * and emoji pages. The kind is fixed per adapter by viewType rather than per item, so
 * onCreateViewHolder and onBindViewHolder both branch on it, and every row in one adapter uses the
 * same holder type. Items and listener are typed Any and cast in each branch, so the submitted
 * list and the listener must match the chosen viewType, or binding throws ClassCastException.
 */
package app.colorpicker

import actions.ItemClickAction
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ContainerBinding
import binding.SearchBinding
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory
import com.google.android.material.datepicker.i
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiPageView
import app.emoji.ui.EmojiFragmentHolder
import app.emoji.ui.EmojiPageViewHolder
import app.binding.EmojiPageBinding
import app.language.ui.ClickHandler
import app.language.ui.LanguageViewHolder
import app.language.SubtypeWrapper
import views.ViewUtils

class MultiTypeAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    val viewType: Int

    /**
     * Cast on every bind: to (Int) -> Unit for type 0, to i for type 1 and to EmojiFragmentHolder
     * otherwise.
     */
    var listener :Any?= null

    constructor(itemdiff: DiffUtil.ItemCallback<Any>, viewType: Int) : super(itemdiff) {
        this.viewType = viewType
    }

    /**
     * Defaults to the language-entry branch.
     */
    constructor(diffcallback: DiffUtil.ItemCallback<Any>) : super(diffcallback) {
        viewType = 1
    }

    /**
     * itemType is ignored, and the branch comes from viewType alone.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): RecyclerView.ViewHolder {
        when(viewType){
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624078, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                return ColorViewHolder(ContainerBinding(view, view, 2))
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624090, parent, false)
                // As in the dialog, missingId tracks the lookup in progress, so the exception
                // names the absent view.
                var missingId = 2131428492
                val nameText = E2.v_2.u(2131428492, view) as TextView?
                if (nameText != null) {
                    missingId = 2131428499
                    val markText = E2.v_2.u(2131428499, view) as TextView?
                    if (markText != null) {
                        val layout = view as LinearLayout
                        return LanguageViewHolder(SearchBinding(layout, nameText, markText, 0))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624084, parent, false)
                var missingId = 2131428209
                // missingId moves to the second ID only after the first lookup succeeds, so the
                // throw names whichever check failed.
                if ((E2.v_2.u(2131428209, view) as RecyclerView?) != null) {
                    val pageView = view as EmojiPageView
                    if ((E2.v_2.u(2131428495, view) as TextView?) != null) {
                        return EmojiPageViewHolder(EmojiPageBinding(pageView))
                    }
                    missingId = 2131428495
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0 -> {
                val colorHolder = holder as ColorViewHolder
                // Going through Number accepts the boxed Int values the list holds.
                val color = (getItem(position) as Number).toInt()
                val clickListener = listener as (Int) -> Unit
                val itemBinding = colorHolder.binding
                // mutate keeps each swatch's colour on its own drawable instead of on shared
                // drawable state.
                val drawable = ContextCompat.getDrawable(itemBinding.container.context, 2131231435)!!.mutate() as GradientDrawable
                drawable.setColor(color)
                itemBinding.container.background = drawable
                val itemView = colorHolder.itemView
                // The tap hands the swatch colour and the cast listener to ItemClickAction,
                // through a throttled listener set with 300L.
                ViewUtils.setThrottledClickListener(itemView, 300L, ItemClickAction(color, 3, clickListener))
            }
            1 -> {
                val languageHolder = holder as LanguageViewHolder
                val item = getItem(position) as SubtypeWrapper
                val clickHandler = listener as i
                val itemBinding = languageHolder.binding
                (itemBinding.layout as TextView).text = SubtypeLocaleUtils.getDisplayName(item.subtype)
                languageHolder.itemView.setOnClickListener(ClickHandler(clickHandler, languageHolder, item, 0))
                // An enabled entry gets a disabled name text, and INVISIBLE still keeps the mark's
                // space, so rows line up either way.
                val selected = item.enabled
                (itemBinding.layout as TextView).isEnabled = !selected
                // The mark is only shown for selected entries
                val visibility = if (!selected) View.INVISIBLE else View.VISIBLE
                (itemBinding.content as TextView).visibility = visibility
            }
            else -> {
                val pageHolder = holder as EmojiPageViewHolder
                val category = getItem(position) as TalleTorCategory
                val emojiListener = listener as EmojiFragmentHolder
                val pageView = pageHolder.binding.root
                // Each rebind gives the page view the row's category first and then the shared
                // listener.
                pageView.setCategory(category)
                pageView.setEmojiAdapter(emojiListener)
            }
        }
    }


}
