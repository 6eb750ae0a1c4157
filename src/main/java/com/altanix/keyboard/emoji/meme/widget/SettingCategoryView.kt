/*
 * Builds a clickable settings row in code: a 40dp white-tinted icon on a colored background, a
 * title that takes the remaining width, and a 16dp arrow at the end. The icon, title, title color
 * and icon background color come from the SettingCategoryView styled attributes. When an attribute
 * is missing they fall back to resource id 0, an empty title, white, and black_8b8fc1.
 */
package com.altanix.keyboard.emoji.meme.widget

import app.keyboard.theme.ThemeUtils
import com.altanix.keyboard.emoji.meme.R
import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SettingCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs, R.style.DefaultSettingCategoryViewStyle) {

    private val imageView: ImageView
    private val textView: TextView

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_setting_item_selectable)

        // 设置四周 padding 为 12dp
        val padding = ThemeUtils.dpToPixels(context, 12f).toInt()
        // The same 12dp is used on all four sides, so the row is the 40dp icon plus 24dp tall
        // unless the title is taller.
        setPadding(padding, padding, padding, padding)

        // 添加 ImageView
        imageView = ImageView(context)
        val imageLayoutParams = LayoutParams(
            ThemeUtils.dpToPixels(context, 40f).toInt(),
            ThemeUtils.dpToPixels(context, 40f).toInt()
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        imageView.layoutParams = imageLayoutParams

        // 8dp of padding on each side of the 40dp box leaves 24dp for the icon image itself.
        val iconPadding = ThemeUtils.dpToPx(8f).toInt()
        imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        imageView.setColorFilter(Color.WHITE) // 设置 ImageView 内图标颜色为白色
        addView(imageView)

        // 添加 TextView
        textView = TextView(context)
        // Width 0 with weight 1 makes the title take all the width the icon and arrow leave free,
        // which pushes the arrow to the end.
        val textLayoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT,
            1f
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = ThemeUtils.dpToPixels(context, 12f).toInt()
        }
        textView.layoutParams = textLayoutParams
        addView(textView)

        // 添加箭头 ImageView
        val arrowView = ImageView(context)
        val arrowParams = LayoutParams(
            ThemeUtils.dpToPixels(context, 16f).toInt(),
            ThemeUtils.dpToPixels(context, 16f).toInt()
        ).apply {
            marginEnd = ThemeUtils.dpToPx(8f).toInt()
            gravity = Gravity.CENTER_VERTICAL
        }
        arrowView.layoutParams = arrowParams
        arrowView.setImageResource(R.drawable.ic_back_24dp)
        addView(arrowView)

        // 读取自定义属性
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingCategoryView,
            R.style.DefaultSettingCategoryViewStyle,
            R.style.DefaultSettingCategoryViewStyle
        )

        val iconResId = ta.getResourceId(R.styleable.SettingCategoryView_setting_item_view_icon, 0)
        val title = ta.getString(R.styleable.SettingCategoryView_setting_item_view_title) ?: ""
        val titleColor = ta.getColor(R.styleable.SettingCategoryView_setting_item_view_title_color, Color.WHITE)
        val iconBgColor = ta.getColor(R.styleable.SettingCategoryView_setting_item_view_icon_background_color, ContextCompat.getColor(context, R.color.black_8b8fc1))

        // The TypedArray is recycled right after the last read, so no read from ta may follow.
        ta.recycle()

        // 设置属性值
        textView.text = title
        textView.setTextColor(titleColor)

        // mutate gives this row its own drawable state, so the setColor below does not recolor
        // other views that use bg_setting_item_icon. The drawable must be a GradientDrawable or
        // the cast fails.
        val background = ContextCompat.getDrawable(
            imageView.context,
            R.drawable.bg_setting_item_icon
        )?.mutate() as GradientDrawable
        background.setColor(iconBgColor)
        imageView.background = background
        imageView.setImageResource(iconResId)

        // 设置 clickable 和 focusable
        isClickable = true
        // Together with isClickable, this lets the row receive taps and focus.
        isFocusable = true
    }
}
