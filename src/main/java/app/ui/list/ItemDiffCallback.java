/*
 * Implements a single DiffUtil item callback that serves many list types, with kind choosing how
 * elements are cast and compared. areItemsTheSame decides whether two elements are the same entry,
 * using a key such as a name, id, locale, category or folder. areContentsTheSame decides whether a
 * matched entry has to be rebound, mostly through equals. DiffUtil only asks about contents for
 * pairs whose items already matched, so each contents branch refines the matching identity branch
 * of the same kind.
 */
package app.ui.list;

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import kotlin.jvm.internal.Intrinsics;

import clipboard.ui.ClipboardRecentHeader;
import clipboard.ui.ClipboardItem;
import clipboard.ui.IClipboardItem;
import clipboard.ui.ClipboardHeaderPin;

import app.ui.picker.PickerItem;

import app.sticker2.StickerListItem;
import app.sticker2.StickerItem;
import app.sticker2.StickerNativeAdItem;

import touch.ButtonTouchEffect;
import model.ColorPalette;

import app.theme.KeyRadius;

import app.language.SubtypeWrapper;

import app.theme.db.ThemeEntity;

import app.theme4.ThemeListItem;
import app.theme4.CategoryListItem;
import app.theme4.NativeAdItem;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Picks the element type: 0 to 12 map to specific types, and any other value handles
     * theme-list entries through the default branches.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object t2) {
        switch (kind) {
            case 0: {
                ColorPalette base = (ColorPalette) o;
                ColorPalette p2 = (ColorPalette) t2;
                return base.equals(p2);
            }
            case 1: {
                // Both values are unboxed, so an Integer 5 and a Long 5 compare as equal here and
                // in areItemsTheSame.
                int base = ((Number) o).intValue();
                int p2 = ((Number) t2).intValue();
                return base == p2;
            }
            case 2: {
                ButtonTouchEffect base = (ButtonTouchEffect) o;
                ButtonTouchEffect p2 = (ButtonTouchEffect) t2;
                // Compares references, just as the identity check for this kind does, so matched
                // effects never report a content change.
                return base == p2;
            }
            case 3: {
                KeyRadius base = (KeyRadius) o;
                // Only the first argument is cast; equals receives the second one as it is.
                return base.equals(t2);
            }
            case 4: {
                IClipboardItem base = (IClipboardItem) o;
                IClipboardItem p2 = (IClipboardItem) t2;
                return base.equals(p2);
            }
            case 5: {
                PickerItem base = (PickerItem) o;
                PickerItem p2 = (PickerItem) t2;
                return base.equals(p2);
            }
            case 6: {
                SubtypeWrapper base = (SubtypeWrapper) o;
                SubtypeWrapper p2 = (SubtypeWrapper) t2;

                return base.equals(p2);
            }
            case 7: {
                String base = (String) o;
                String p2 = (String) t2;
               return base.equals(p2);
            }
            case 8:{
                // Kinds 8, 9 and 10 all use equals for contents. They differ only in the argument
                // order of their identity checks.
                TalleTorCategory base = (TalleTorCategory) o;
                TalleTorCategory p2 = (TalleTorCategory) t2;
                return base.equals(p2);
            }
            case 9:{
                TalleTorCategory base = (TalleTorCategory) o;
                TalleTorCategory p2 = (TalleTorCategory) t2;
                return base.equals(p2);
            }
            case 10:{
                TalleTorCategory base = (TalleTorCategory) o;
                TalleTorCategory p2 = (TalleTorCategory) t2;
                return base.equals(p2);
            }
            case 11: {
                StickerListItem base = (StickerListItem) o;
                StickerListItem p2 = (StickerListItem) t2;
                // Two sticker items also differ when only data.extra differs under j.a, even if
                // equals holds. Other entries rely on equals alone.
                if (base instanceof StickerItem && p2 instanceof StickerItem){
                    return base.equals(p2) &&
                            Intrinsics.areEqual(((StickerItem) base).data.getExtra(), ((StickerItem) p2).data.getExtra());
                }
                return base.equals(p2);
            }
            case 12: {
                ThemeEntity base = (ThemeEntity) o;
                ThemeEntity p2 = (ThemeEntity) t2;
                return base.equals(p2);
            }
            default: {
                // Covers the theme-list entries of the default kind. A category, theme or ad entry
                // that matched by identity is rebound whenever equals fails.
                Object base = o;
                Object p2 = t2;
                return base.equals(p2);
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object t2) {
        switch (kind) {
            case 0: {
                ColorPalette base = (ColorPalette) o;
                ColorPalette p2 = (ColorPalette) t2;
                // Palettes are identified by name. Two palettes with the same name but different
                // colors count as the same entry, and since equals then fails, the row is rebound
                // in place rather than removed and re-inserted.
                return base.name.equals(p2.name);
            }
            case 1: {
                int base = ((Number) o).intValue();
                int p2 = ((Number) t2).intValue();
                return base == p2;
            }
            case 2: {
                ButtonTouchEffect base = (ButtonTouchEffect) o;
                ButtonTouchEffect p2 = (ButtonTouchEffect) t2;
                return base == p2;
            }
            case 3: {
                KeyRadius base = (KeyRadius) o;
                KeyRadius p2 = (KeyRadius) t2;
                // A key radius is identified by its radius field alone, and any other difference
                // surfaces through equals in the contents check.
                return base.radius == p2.radius;
            }
            case 4: {
                IClipboardItem base = (IClipboardItem) o;
                IClipboardItem p2 = (IClipboardItem) t2;

                // Headers match any header of the same class, and clipboard entries match by item
                // id. For example, two entries with item id 7 are the same, while a pin header
                // paired with a recent header is not.
                return base instanceof ClipboardHeaderPin && p2 instanceof ClipboardHeaderPin ||
                        base instanceof ClipboardRecentHeader && p2 instanceof ClipboardRecentHeader ||
                        base instanceof ClipboardItem && p2 instanceof ClipboardItem &&
                                ((ClipboardItem) base).getEntity().itemId == ((ClipboardItem) p2).getEntity().itemId;
            }

            case 5: {
                PickerItem base = (PickerItem) o;
                PickerItem p2 = (PickerItem) t2;

                return base.id == p2.id;
            }
            case 6: {
                SubtypeWrapper base = (SubtypeWrapper) o;
                SubtypeWrapper p2 = (SubtypeWrapper) t2;
                // areEqual is null-safe, so two subtypes that both have a null locale count as the
                // same entry.
                return Intrinsics.areEqual(base.subtype.getLocale(), p2.subtype.getLocale());
            }
            case 7: {
                String base = (String) o;
                String p2 = (String) t2;
                return base.equals(p2);
            }
            case 8:{
                TalleTorCategory base = (TalleTorCategory) o;
                TalleTorCategory p2 = (TalleTorCategory) t2;
                // Categories compare null-safely, so two lists whose category is null on both
                // sides still match.
                return Intrinsics.areEqual(base.getCategory(), p2.getCategory());
            }
            case 9:{
                TalleTorCategory base = (TalleTorCategory) o;
                TalleTorCategory p2 = (TalleTorCategory) t2;
                return Intrinsics.areEqual(base.getCategory(), p2.getCategory());
            }
            case 10:{
                TalleTorCategory base = (TalleTorCategory) o;
                TalleTorCategory p2 = (TalleTorCategory) t2;
                return Intrinsics.areEqual(p2.getCategory(), base.getCategory());
            }
            case 11: {
                StickerListItem base = (StickerListItem) o;
                StickerListItem p2 = (StickerListItem) t2;
                // Stickers match by folder, any two ad items match each other, and a sticker
                // paired with an ad item never matches.
                if (base instanceof StickerItem && p2 instanceof StickerItem){
                    return Intrinsics.areEqual(((StickerItem) base).data.getFolder(), ((StickerItem) p2).data.getFolder());
                }
                return base instanceof StickerNativeAdItem && p2 instanceof StickerNativeAdItem;
            }
            case 12: {
                ThemeEntity base = (ThemeEntity) o;
                ThemeEntity p2 = (ThemeEntity) t2;
                // Theme entities are identified by getId alone, and field changes surface through
                // equals in the contents check.
                return base.getId() == p2.getId();
            }
            default: {
                Object base = o;
                Object p2 = t2;

                // Only items of the same subclass can match: categories by category id, themes
                // by theme id, ad slots by position. Any other pairing returns false.
                boolean categoryTheme = false;
                if (base instanceof CategoryListItem && p2 instanceof CategoryListItem){
                     categoryTheme = Intrinsics.areEqual(((CategoryListItem) base)
                            .category.id, ((CategoryListItem) p2).category.id);
                }else if (base instanceof ThemeListItem && p2 instanceof ThemeListItem){
                    if (((ThemeListItem) base).theme.getId() == ((ThemeListItem) p2).theme.getId()){
                        categoryTheme = true;
                    }
                } else if (base instanceof NativeAdItem && p2 instanceof NativeAdItem){
                    if (((NativeAdItem) base).position == ((NativeAdItem) p2).position){
                        categoryTheme = true;
                    }
                }
                // Stays false for mixed pairs, such as a category entry against a theme entry, so
                // DiffUtil treats one as removed and the other as inserted.
                return categoryTheme;
            }
        }
    }
}
