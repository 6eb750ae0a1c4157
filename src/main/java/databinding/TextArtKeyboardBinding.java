/*
 * Holds the text-art panel's views, all passed in through the constructor. It has no inflate
 * method and does not implement ViewBinding, so root is read directly as a field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** The text-art panel's views (layout text_art_keyboard). */
public final class TextArtKeyboardBinding {
    public final View root;
    public final ImageButton backButton;
    public final ImageView deleteButton;
    public final View divider;
    public final FrameLayout messageContainer;
    public final LinearLayout tabBar;
    public final ProgressBar progressBar;
    public final RecyclerView tabList;
    public final TextView messageText;
    public final ViewPager2 viewPager;

    /**
     * The arguments are positional, and root and divider are both plain Views, so swapping them or
     * other arguments of the same type at a call site still compiles and binds the wrong view.
     */
    public TextArtKeyboardBinding(View root, ImageButton backButton, ImageView deleteButton, View divider,
            FrameLayout messageContainer, LinearLayout tabBar, ProgressBar progressBar, RecyclerView tabList,
            TextView messageText, ViewPager2 viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.messageContainer = messageContainer;
        this.tabBar = tabBar;
        this.progressBar = progressBar;
        this.tabList = tabList;
        this.messageText = messageText;
        this.viewPager = viewPager;
    }
}
