package com.facebook.imagepipeline.producers;

/** The tab-select listener of a panel's tab strip: b is the panel whose pager the tab turns. */
public final class Q_2 {
    public final Object b;

    public Q_2(Object panel) {
        this.b = panel;
    }
}
