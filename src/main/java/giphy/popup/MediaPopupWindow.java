/*
 * Popup menu for a Giphy media item. It inflates a layout, binds four text views into a
 * ThemeTouchItemBinding and shows only the entries named in the actions array. Each text view gets
 * a MediaMenuClickListener with its own kind, and the copy and search callbacks default to
 * MediaCallback kinds 3 and 2. A missing view makes construction fail with a NullPointerException
 * that names its resource. The constructor leaves the media field unset.
 */
package giphy.popup;

import E2.v_2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.giphy.sdk.core.models.Media;

import databinding.ThemeTouchItemBinding;
import util.DisplayUtils;

public final class MediaPopupWindow extends PopupWindow {
    /**
     * The entries to show; the array is kept as given, not copied.
     */
    public final MediaMenuAction[] actions;
    public final ThemeTouchItemBinding binding;
    public final Context context;
    public Media media;
    public final MediaCallback onCopy;
    public final MediaCallback onSearch;

    public MediaPopupWindow(Context context, MediaMenuAction[] mediaMenuActionArr) {
        this.context = context;
        this.actions = mediaMenuActionArr;
        this.onCopy = MediaCallback.STRING_3;
        this.onSearch = MediaCallback.STRING_2;
        // An elevation of 2 dp, converted to pixels and applied below.
        int elevation = DisplayUtils.dpToPx(2);
        setContentView(View.inflate(context, 2131624052, null));
        View contentView = getContentView();
        // The layout's root must be a LinearLayout, or this cast throws.
        LinearLayout linearLayout = (LinearLayout) contentView;
        // Each lookup is checked right away, so a missing view is reported by its resource name
        // instead of as a later null dereference.
        TextView textView = (TextView) v_2.u(2131427857, contentView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(2131427857)));
        }
        TextView textView2 = (TextView) v_2.u(2131427858, contentView);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(2131427858)));
        }
        TextView textView3 = (TextView) v_2.u(2131427862, contentView);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(2131427862)));
        }
        TextView textView4 = (TextView) v_2.u(2131427868, contentView);
        if (textView4 != null) {
            this.binding = new ThemeTouchItemBinding(linearLayout, textView, textView2, textView3, textView4);
            setWidth(-2);
            setHeight(-2);
            setElevation(elevation);
            // Lets the menu cover the anchor view instead of opening below it.
            setOverlapAnchor(true);
            textView.setOnClickListener(new MediaMenuClickListener(this, 1));
            textView4.setOnClickListener(new MediaMenuClickListener(this, 3));
            textView3.setOnClickListener(new MediaMenuClickListener(this, 2));
            textView2.setOnClickListener(new MediaMenuClickListener(this, 0));
            // only the requested menu entries are shown
            for (MediaMenuAction mediaMenuAction : mediaMenuActionArr) {
                int ordinal = mediaMenuAction.ordinal();
                if (ordinal == 0) {
                    ((TextView) this.binding.searchMoreView).setVisibility(0);
                } else if (ordinal == 1) {
                    ((TextView) this.binding.copyLinkView).setVisibility(0);
                } else if (ordinal == 2) {
                    ((TextView) this.binding.openGiphyView).setVisibility(0);
                }
            }
            // A background is set before outside touches are enabled, because on older platform
            // versions a PopupWindow needs one for an outside touch to close it.
            setBackgroundDrawable(new ColorDrawable(0));
            setOutsideTouchable(true);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(2131427868)));
    }
}
