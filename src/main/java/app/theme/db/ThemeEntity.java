/*
 * Common read contract for themes: id, name, ordering, categories and a StickerKeyItem config
 * form.
 */
package app.theme.db;

import java.util.List;

import app.theme2.StickerKeyItem;

abstract public class ThemeEntity {
    abstract public long getId();

    abstract public String getName();

    abstract public int getOrdering();

    abstract public StickerKeyItem toConfig();

    abstract public List getCategory();
}
