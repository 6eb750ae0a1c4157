/*
 * Combines three inputs into one result, chosen by variant. Variants 0 and 1 join three lists and
 * sort the joined list, with OrderComparator(21) or OrderComparator(22). Variant 2 builds a screen
 * list of themes grouped by category and wraps it, together with the categories and a sticker key,
 * in a Success. Each invoke makes a new instance with the same variant, stores its three arguments
 * in themes, categories and extra, and runs invokeSuspend at once with Unit, so the fields are
 * only read on the fresh instance.
 */
package app.theme5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;





import comparators.OrderComparator;

import app.theme2.StickerKeyItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import app.theme.db.ThemeCategoryEntity;

import app.theme.db.ThemeEntity;

import kotlin.ResultKt;

import com.ym.mobile.common.helper.Result.Loading;

import com.ym.mobile.common.helper.Result.Success;

import app.theme4.NativeAdItem;

import app.theme4.CategoryListItem;

import app.theme4.ThemeListItem;

import app.theme4.ThemeViewState;

public final class ThemeMappingCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List themes;
    public List categories;
    /**
     * Holds a List in variants 0 and 1 and a StickerKeyItem in variant 2.
     */
    public Object extra;
    /**
     * Picks the behaviour in both invoke and invokeSuspend: 0 and 1 sort, and any other value
     * builds the grouped view.
     */
    public final int variant;

    public ThemeMappingCoroutine(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // Flattening keeps the order themes, categories, extra; lists of 2, 1 and 3 items
                // give 6 items before sorting, and sortedWith is stable, so items that compare
                // equal keep this order.
                List merged = CollectionsKt.flatten((Iterable) CollectionsKt.listOf(new List[]{this.themes, this.categories, (List) this.extra}));
                return CollectionsKt.sortedWith(merged, new OrderComparator(21));
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                List merged = CollectionsKt.flatten((Iterable) CollectionsKt.listOf(new List[]{this.themes, this.categories, (List) this.extra}));
                return CollectionsKt.sortedWith(merged, new OrderComparator(22));
            }
            default: {
                ResultKt.throwOnFailure(obj);
                List list = this.themes;
                List list2 = this.categories;
                StickerKeyItem stickerKeyItem = (StickerKeyItem) this.extra;
                ArrayList items = new ArrayList();
                // Index of the current category; it is negative only after int overflow, which
                // throwIndexOverflow reports.
                int i = 0;
                for (Object obj2 : list2) {
                    int next = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ThemeCategoryEntity themeCategoryEntity = (ThemeCategoryEntity) obj2;
                    items.add(new CategoryListItem(themeCategoryEntity));
                    // Every category after the first is preceded by a divider.
                    if (i != 0) {
                        // The category id must be non-null here; checkNotNull throws otherwise.
                        // The ad item is keyed by that id and starts as Loading. For categories A,
                        // B and C the list reads A, themes of A, B, ad for B, themes of B, C, ad
                        // for C, themes of C.
                        Integer num = themeCategoryEntity.id;
                        Intrinsics.checkNotNull(num);
                        items.add(new NativeAdItem(new Loading(), num.intValue()));
                    }
                    Iterable<ThemeEntity> iterable = list;
                    Collection arrayList = new ArrayList();
                    for (ThemeEntity themeEntity : iterable) {
                        // A theme is matched when its category value contains the category name,
                        // so one theme can appear under several categories, and a theme matching
                        // none is left out.
                        if (themeEntity.getCategory().contains(themeCategoryEntity.name)) {
                            arrayList.add(themeEntity);
                        }
                    }
                    // Sizes the new list from the filtered count, with 10 used when the size is
                    // unknown.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(new ThemeListItem((ThemeEntity) it.next()));
                    }
                    // Themes are sorted only within their own category, so categories keep their
                    // input order.
                    items.addAll((Collection) CollectionsKt.sortedWith(arrayList2, new OrderComparator(19)));
                    i = next;
                }
                // The state keeps the raw category list next to the flattened item list and the
                // sticker key.
                return new Success(new ThemeViewState(list2, items, stickerKeyItem));
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch builds a new instance with arity 4 and this variant; the continuation is
        // always the fourth argument.
        switch (this.variant) {
            case 0: {
                List themeEntities = (List) obj;
                List categoryEntities = (List) obj2;
                List settings = (List) obj3;
                Continuation continuation = (Continuation) obj4;
                ThemeMappingCoroutine coroutine = new ThemeMappingCoroutine(4, continuation, 0);
                coroutine.themes = themeEntities;
                coroutine.categories = categoryEntities;
                coroutine.extra = settings;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                List themeEntities = (List) obj;
                List categoryEntities = (List) obj2;
                List settings = (List) obj3;
                Continuation continuation = (Continuation) obj4;
                ThemeMappingCoroutine coroutine = new ThemeMappingCoroutine(4, continuation, 1);
                coroutine.themes = themeEntities;
                coroutine.categories = categoryEntities;
                coroutine.extra = settings;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                List themeEntities = (List) obj;
                List categoryEntities = (List) obj2;
                StickerKeyItem stickerKey = (StickerKeyItem) obj3;
                Continuation continuation = (Continuation) obj4;
                ThemeMappingCoroutine coroutine = new ThemeMappingCoroutine(4, continuation, 2);
                coroutine.themes = themeEntities;
                coroutine.categories = categoryEntities;
                coroutine.extra = stickerKey;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
