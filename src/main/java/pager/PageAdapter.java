/*
 * Subclasses supply the page count and bind each page's view, while observable broadcasts data
 * changes to registered observers.
 */
package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class PageAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract void bindItem(GifTabAdapter item, int position, View view);

    public abstract int getCount();
}
