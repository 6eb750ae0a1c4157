/*
 * Five shared function objects, selected by kind, used as callbacks on result states and list
 * items. Kinds 0, 2 and 3 only require a non-null argument of the expected state type and return
 * Unit. Kind 1 always throws, and kind 4 is a predicate over list items.
 */
package app.sticker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ym.mobile.common.helper.Result.Failure;
import com.ym.mobile.common.helper.Result.Loading;
import com.ym.mobile.common.helper.Result.Success;

public final class StickerStateCheck extends Lambda implements Function1 {
    public static final StickerStateCheck ForSuccessful = new StickerStateCheck(1, 0);
    public static final StickerStateCheck ForDownloaded = new StickerStateCheck(1, 1);
    public static final StickerStateCheck ForLoading = new StickerStateCheck(1, 2);
    public static final StickerStateCheck ForEmpty = new StickerStateCheck(1, 3);
    public static final StickerStateCheck ForNativeAd = new StickerStateCheck(1, 4);
    public final int kind;

    public StickerStateCheck(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // A non-Success argument fails with ClassCastException, and a null argument is
                // rejected by the parameter check.
                Intrinsics.checkNotNullParameter((Success) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Failure) obj, "it");
                // Runs only after the null check passes, and then always fails, so any Failure
                // passed to ForDownloaded ends in this exception.
                throw new RuntimeException("Can not get downloaded sticker");
            case 2:
                Intrinsics.checkNotNullParameter((Loading) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((Loading) obj, "it");
                return Unit.INSTANCE;
            default:
                {
                    StickerListItem item = (StickerListItem) obj;
                    Intrinsics.checkNotNullParameter(item, "it");
                    // Any kind outside 0 to 3 lands here. StickerMerger passes ForNativeAd to
                    // removeAll, which drops the items for which this returns true.
                    return item instanceof StickerNativeAdItem;
                }
        }
    }
}
