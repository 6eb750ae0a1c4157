/*
 * Mutable record of one page's position, view, offset, weight and scrolling flag.
 */
package pager;

import android.view.View;

public final class PageItemInfo {
    public float offset;
    public int position;
    public boolean scrolling;
    public View view;
    public float weight;
}
