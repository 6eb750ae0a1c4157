package com.facebook.imagepipeline.producers;

/** The tab-select listener of a panel's tab strip: b is the panel whose pager the tab turns. */
public final class Q_2 {
    public final Object b;

    public Q_2(Object panel) {
        this.b = panel;
    }

    /** A GIF tab chosen (by the user or on load): the GIF panel's grid shows that tab's GIFs. */
    public void f(String tab, boolean byUser) {
        com.giphy.sdk.ui.views.GiphyGridView grid = ((com.android.inputmethod.keyboard.gif.GifKeyboardView) b).mGiphyGridView;
        grid.setContent(app.theme5.GiphyRepository.contentOf(tab));
    }
}
