/*
 * Settings row built in code with an icon, a title, an optional subtitle, an optional CheckSwitch
 * and an optional 1px divider underneath. The private fields title, subTitle, checkable and
 * checked hold the state. init fills them from the SettingItemView styled attributes, and each
 * setter changes one field and calls updateViews, which copies all of them onto the child views.
 * Switch changes flow through onCheckedChange into checked and then to checkChangeListener.
 * updateViews detaches that listener around its own setChecked, so programmatic changes stay
 * silent. A tap anywhere on the row is forwarded to the switch.
 */
package com.altanix.keyboard.emoji.meme.widget

import app.keyboard.theme.ThemeUtils
import android.widget.CompoundButton
import com.altanix.keyboard.emoji.meme.R
import toggle.CheckSwitch
import androidx.core.content.ContextCompat
import android.text.TextUtils.isEmpty as isEmptyText
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs, R.style.DefaultSettingItemViewStyle, R.style.DefaultSettingItemViewStyle) {

    private val contentContainer: LinearLayout
    private val dividerView: View
    private val imvIcon: ImageView
    private val titleContainer: LinearLayout
    private val tvTitle: TextView
    private val tvSubTitle: TextView
    val swCheck: CheckSwitch

    /**
     * Source values that every updateViews call applies again; changes made directly to a child
     * view are overwritten on the next update.
     */
    private var title = ""
    private var subTitle = ""
    private var checkable = false
    private var checked = false

    /**
     * Set only from the divider attribute; nothing changes it after init.
     */
    private val dividerVisible: Boolean
    /**
     * Called with the new state only for switch changes made while onCheckedChange is attached, so
     * never during updateViews.
     */
    var checkChangeListener: ((Boolean) -> Unit)? = null
        private set

    /**
     * Kept as a single instance so updateViews can detach and reattach the same object.
     */
    private val onCheckedChange: CompoundButton.OnCheckedChangeListener

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_setting_item_selectable)

        // 内容容器
        contentContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            // Height 0 with weight 1 lets the content row fill the item's height minus the 1px
            // divider.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                0,
                1f
            )
            val paddingH = ThemeUtils.dpToPixels(context, 12f)
            setPadding(paddingH.toInt(), 0, paddingH.toInt(), 0)
            weightSum = 1f  // titlePanel + checkable
        }
        addView(contentContainer)

        // 分割线
        dividerView = View(context).apply {
            // The height of 1 is in raw pixels, not dp.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                1
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.blue_c7c9df))
        }
        addView(dividerView)

        // Icon
        imvIcon = ImageView(context).apply {
            layoutParams = LayoutParams(
                ThemeUtils.dpToPx(40f).toInt(),
                ThemeUtils.dpToPx(40f).toInt()
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            val pad = ThemeUtils.dpToPx(8f).toInt()
            setPadding(pad, pad, pad, pad)
            setColorFilter(Color.WHITE) // 设置 ImageView 内图标颜色为白色
        }
        contentContainer.addView(imvIcon)

        // Title Panel
        titleContainer = LinearLayout(context).apply {
            orientation = VERTICAL
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                // The 24dp end margin separates the title panel from the switch.
                val marginEnd = ThemeUtils.dpToPixels(context, 24f).toInt()
                this.setMarginEnd(marginEnd)
            }
            weightSum = 2f  // title(1) + subTitle(1)
        }
        contentContainer.addView(titleContainer)

        // Title TextView
        tvTitle = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                setMarginStart(ThemeUtils.dpToPx(12f).toInt())
            }
        }
        titleContainer.addView(tvTitle)

        // SubTitle TextView
        tvSubTitle = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
                setMarginStart(ThemeUtils.dpToPx(12f).toInt())
            }
            // This 10f is replaced by 12f when the attributes are applied below, so 12sp is the
            // size actually shown.
            textSize = 10f
        }
        titleContainer.addView(tvSubTitle)

        // Check Switch - 使用 CheckSwitch 自定义视图
        swCheck = CheckSwitch(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        }
        contentContainer.addView(swCheck)

        // 读取自定义属性
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingItemView,
            R.style.DefaultSettingItemViewStyle,
            R.style.DefaultSettingItemViewStyle
        )

        title = ta.getString(R.styleable.SettingItemView_setting_item_view_title) ?: ""
        subTitle = ta.getString(R.styleable.SettingItemView_setting_item_view_sub_title) ?: ""
        val titleColor = ta.getColor(R.styleable.SettingItemView_setting_item_view_title_color, Color.WHITE)
        val subTitleColor = ta.getColor(R.styleable.SettingItemView_setting_item_view_sub_title_color, Color.WHITE)
        this.checkable = ta.getBoolean(R.styleable.SettingItemView_setting_item_view_checkable, false)
        this.checked = ta.getBoolean(R.styleable.SettingItemView_setting_item_view_checked, false)
        this.dividerVisible = ta.getBoolean(R.styleable.SettingItemView_setting_item_view_divider_visible, false)
        val iconResId = ta.getResourceId(R.styleable.SettingItemView_setting_item_view_icon, 0)
        val iconBgColor = ta.getColor(R.styleable.SettingItemView_setting_item_view_icon_background_color, ContextCompat.getColor(context, R.color.black_252525))

        ta.recycle()

        // 设置属性
        tvTitle.text = this@SettingItemView.title
        tvTitle.setTextColor(titleColor)

        tvSubTitle.text = this@SettingItemView.subTitle
        tvSubTitle.textSize = 12f // sp
        tvSubTitle.setTextColor(subTitleColor)

        swCheck.isVisible = this@SettingItemView.checkable
        // Runs before onCheckedChange is attached further down, so the initial state never reaches
        // checkChangeListener.
        swCheck.setChecked(this@SettingItemView.checked)

        dividerView.isVisible = this@SettingItemView.dividerVisible


        val background = ContextCompat.getDrawable(
            imvIcon.context,
            R.drawable.bg_setting_item_icon
        )?.mutate() as GradientDrawable
        background.setColor(iconBgColor)
        imvIcon.background = background
        imvIcon.setImageResource(iconResId)

        // 点击整个条目时切换开关
        setOnClickListener { swCheck.performClick() }

        // Updates checked first so that a later updateViews does not restore the old state, then
        // notifies the caller.
        onCheckedChange = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            checked = isChecked
            checkChangeListener?.invoke(isChecked)
        }
        swCheck.setOnCheckedChangeListener(onCheckedChange)

        // Applies the subtitle weights and visibility, which the direct assignments above do not
        // set.
        updateViews()
    }

    /**
     * Example: with subTitle = "", the title gets weight 2 of the panel's weightSum 2 and the
     * subtitle is hidden. With any other subtitle, each gets weight 1.
     */
    fun updateViews() {
        // 根据 subTitle 是否为空来调整布局权重
        if (isEmptyText(subTitle)) {
            (tvTitle.layoutParams as LayoutParams).weight = 2f
            tvSubTitle.isVisible = false
        } else {
            (tvTitle.layoutParams as LayoutParams).weight = 1f
            tvSubTitle.isVisible = true
        }

        tvTitle.text = title
        tvSubTitle.text = subTitle
        // Detaching the listener around setChecked keeps programmatic changes from calling
        // checkChangeListener. Reattaching it restores the callback for user taps.
        swCheck.setOnCheckedChangeListener(null)
        swCheck.isVisible = checkable
        swCheck.setChecked(checked)
        swCheck.setOnCheckedChangeListener(onCheckedChange)
        dividerView.isVisible = dividerVisible
    }


    /**
     * 设置标题
     */
    fun setTitle(text: String) {
        this.title = text
        updateViews()
    }

    /**
     * 设置标题
     */
    fun setTitle(text: Int) {
        // Resolves the string resource id and delegates, so it shares the String setter's update.
        setTitle(resources.getString(text))
    }

    /**
     * 获取开关状态
     */
    fun getChecked(): Boolean {
        // Reads the switch itself, which matches checked whenever onCheckedChange or updateViews
        // last ran.
        return swCheck.isChecked
    }

    /**
     * 设置是否显示开关
     */
    fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
        updateViews()
    }

    /**
     * 设置开关状态
     */
    fun setChecked(checked: Boolean) {
        // Does not invoke checkChangeListener, because updateViews detaches the listener before
        // changing the switch.
        this.checked = checked
        updateViews()
    }

    /**
     * 设置开关状态变化监听
     */
    fun setOnCheckChangeListener(listener: (Boolean) -> Unit) {
        // Replaces any earlier listener; only one is kept.
        checkChangeListener = listener
    }

    /**
     * 设置子标题
     */
    fun setSubTitle(text: String) {
        this.subTitle = text
        updateViews()
    }

    /**
     * 设置子标题
     */
    fun setSubTitle(text: Int) {
        setSubTitle(resources.getString(text))
    }
}
