/*
 * Merges two Result values into one, choosing the merge by kind. invoke never runs the merge on
 * this instance: it makes a fresh merger with the same kind, stores the two inputs in listResult
 * and extraResult, and runs p. p reads only those two fields. Lists that are Loading or Failure
 * either pass through unchanged or are turned into a banner list, as noted at each branch.
 */
package app.sticker2;

import app.keyboard.theme.ThemeUtils;

import banner.BannerItem;
import banner.ResultBannerItem;

import com.dalriro.ime.domain.model.entity.BannerEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import com.ym.mobile.common.helper.Result.Failure;
import com.ym.mobile.common.helper.Result.Loading;
import com.ym.mobile.common.helper.Result;
import com.ym.mobile.common.helper.Result.Success;

/**
 * Merges a list result with a second result: kind 0 places the native ad into the sticker list,
 * kind 1 puts a banner item in front of the banner list.
 */
public final class StickerMerger extends Za.i implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke before p runs; p reads only these fields, so calling p on an instance built
     * any other way finds them null.
     */
    public Result listResult;
    public Result extraResult;
    /**
     * 0 selects the native-ad merge, and every other value selects the banner merge, in both
     * invoke and p.
     */
    public final int kind;

    public StickerMerger(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        int kind = this.kind;
        Result result = (Result) first;
        Result extra = (Result) second;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                {
                    // Arity 3 matches the three invoke arguments, and a new instance per call
                    // keeps separate merges from overwriting each other's fields.
                    StickerMerger merger = new StickerMerger(3, continuation, 0);
                    merger.listResult = result;
                    merger.extraResult = extra;
                    return merger.p(Unit.INSTANCE);
                }
            default:
                {
                    StickerMerger merger = new StickerMerger(3, continuation, 1);
                    merger.listResult = result;
                    merger.extraResult = extra;
                    return merger.p(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (kind) {
            case 0:
                {
                    ThemeUtils.throwIfFailure(obj);
                    Result result = this.listResult;
                    Result extra = this.extraResult;
                    // Only a successful list is rewritten; Loading or Failure lists are returned
                    // as they are.
                    if (result instanceof Success) {
                        if (extra instanceof Success) {
                            // Copies into a mutable list so the list held by the input result is
                            // not modified.
                            ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) ((Success) result).data);
                            Iterator it = list.iterator();
                            // Finds the first StickerNativeAdItem, or -1 when there is none; for
                            // example, for [sticker, sticker, ad, sticker] the index is 2.
                            int index = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if ((StickerListItem) it.next() instanceof StickerNativeAdItem) {
                                    break;
                                }
                                index++;
                            }
                            if (index != -1) {
                                // Only the first ad item is replaced, with one that wraps the
                                // successful ad result, and any later ad items keep their old
                                // data. With no ad item, the list comes back with the same
                                // contents.
                                list.set(index, new StickerNativeAdItem(extra));
                            }
                            return new Success(CollectionsKt.toList(list));
                        }
                        if (extra instanceof Failure) {
                            ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) ((Success) result).data);
                            // A failed ad result removes every native-ad item; for example,
                            // [sticker, ad, sticker] becomes [sticker, sticker].
                            CollectionsKt.removeAll(list, StickerStateCheck.ForNativeAd);
                            result = new Success(list);
                        } else {
                            // For any other ad state, such as Loading, the list result is returned
                            // untouched.
                            result = (Success) result;
                        }
                    }
                    return result;
                }
            default:
                {
                    ThemeUtils.throwIfFailure(obj);
                    Result result = this.listResult;
                    Result extra = this.extraResult;
                    Result merged;
                    // A loading banner list hides the second result entirely.
                    if (result instanceof Loading) {
                        merged = new Loading();
                    } else if (result instanceof Success) {
                        Iterable items = (Iterable) ((Success) result).data;
                        // The size hint is the collection's size, or 10 when items is not a
                        // Collection.
                        ArrayList bannerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (BannerEntity entity : (Iterable<BannerEntity>) items) {
                            bannerItems.add(new BannerItem(entity));
                        }
                        ArrayList mutableItems = (ArrayList) CollectionsKt.toMutableList(bannerItems);
                        ResultBannerItem resultBannerItem;
                        // A Failure or any other state of the second result adds no header item.
                        if (extra instanceof Loading) {
                            resultBannerItem = new ResultBannerItem(new Loading());
                        } else if (extra instanceof Success) {
                            resultBannerItem = new ResultBannerItem(new Success(((Success) extra).data));
                        } else {
                            resultBannerItem = null;
                        }
                        // A header is only added in front of existing banners, so an empty banner
                        // list stays empty. For example, three banners and a successful second
                        // result give four items, with the result item first.
                        if (resultBannerItem != null && !mutableItems.isEmpty()) {
                            mutableItems.add(0, resultBannerItem);
                        }
                        merged = new Success(CollectionsKt.toList(mutableItems));
                    } else {
                        // When the banner list is neither Loading nor Success, the output is still
                        // a Success. It holds a one-item list with the second result when that
                        // result is Loading or Success, and an empty list otherwise.
                        merged = extra instanceof Loading ? new Success(CollectionsKt.listOf(new ResultBannerItem(new Loading())))
                                : extra instanceof Success ? new Success(CollectionsKt.listOf(new ResultBannerItem(new Success(((Success) extra).data))))
                                : new Success(EmptyList.INSTANCE);
                    }
                    return merged;
                }
        }
    }
}
