/*
 * Merges two Result values into one, in the branch keyIndexer picks. invoke copies both inputs
 * into a fresh instance bound to the caller's continuation and runs invokeSuspend at once, which
 * reads them back from first and second. Branch 0 fills the ad placeholders of a successful theme
 * state and drops the unfilled ones. Branch 1 maps local entries to file paths and remote ones
 * through StickerMappers, then joins them local first. A Loading theme state in branch 0, or a
 * Loading input on either side in branch 1, makes the result Loading.
 */
package app.theme4;

import android.content.Context;

import com.brivitra.ime.data.model.jsonEntity.LocalStickerEntity;
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.altanix.keyboard.emoji.meme.ui.main.theme.ThemeTabVM;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import mapper.StickerMappers;
import app.theme5.StickerRepository;
import com.ym.mobile.common.helper.Result;
import com.ym.mobile.common.helper.Result.Failure;
import com.ym.mobile.common.helper.Result.Loading;
import com.ym.mobile.common.helper.Result.Success;
import sticker.model.CommonStickerEntity;

/**
 * Two three-argument suspend lambdas in one class, chosen by keyIndexer:
 * 0 puts loaded native ads into the theme list, 1 joins local and remote sticker results.
 */
public final class ThemeStateMerge extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance just before invokeSuspend reads them: in branch 0, first
     * holds the theme view state and second the loaded ads; in branch 1, first holds local sticker
     * entities and second remote ones.
     */
    public Result first;
    public Result second;
    /**
     * Read by both invoke and invokeSuspend, and invoke passes it on to the copy, so the two agree
     * on the branch.
     */
    public final int keyIndexer;
    /**
     * A ThemeTabVM for branch 0 and a StickerRepository for branch 1; only branch 1 reads it in
     * invokeSuspend, to get the Android context.
     */
    public final Object owner;

    public ThemeStateMerge(int keyIndexer, Continuation continuation, Object owner) {
        // Arity 3 matches Function3: two results plus the continuation.
        super(3, continuation);
        this.keyIndexer = keyIndexer;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.keyIndexer) {
            case 0:
                Result result = (Result) obj;
                Result result2 = (Result) obj2;
                ThemeStateMerge themeStateMerge = new ThemeStateMerge(0, (Continuation) obj3, (ThemeTabVM) this.owner);
                themeStateMerge.first = result;
                themeStateMerge.second = result2;
                return themeStateMerge.invokeSuspend(Unit.INSTANCE);
            default:
                Result result3 = (Result) obj;
                Result result4 = (Result) obj2;
                StickerRepository stickerRepository = (StickerRepository) this.owner;
                ThemeStateMerge themeStateMerge2 = new ThemeStateMerge(1, (Continuation) obj3, stickerRepository);
                themeStateMerge2.first = result3;
                themeStateMerge2.second = result4;
                return themeStateMerge2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result result;
        switch (this.keyIndexer) {
            case 0:
                // Rethrows if the resume value is a failed Kotlin Result; on the direct call from
                // invoke it is Unit.
                ResultKt.throwOnFailure(obj);
                Result result2 = this.first;
                Result result3 = this.second;
                // A loading theme state wins over the ads, while a Failure in first matches
                // neither check and is returned as it is.
                if (result2 instanceof Loading) {
                    result2 = new Loading();
                } else if (result2 instanceof Success) {
                    // Until the ads load successfully, the theme state goes out unchanged, with
                    // its placeholders still in it.
                    if (result3 instanceof Success) {
                        List ads = (List) ((Success) result3).data;
                        Success success = (Success) result2;
                        List themeList = CollectionsKt.toMutableList((Collection) ((ThemeViewState) success.data).themeList);
                        boolean empty = themeList.isEmpty();
                        Object state = success.data;
                        // An empty theme list has no placeholders, so it is only copied into a new
                        // state.
                        if (!empty) {
                            // Fill the ad placeholders of the list, in order, with the loaded ads
                            ArrayList adItems = new ArrayList();
                            for (Object item : themeList) {
                                if (item instanceof NativeAdItem) {
                                    adItems.add(item);
                                }
                            }
                            int index = 0;
                            // Ads and placeholders pair up in order. For example, ads A, B and C
                            // with placeholders at list positions 1 and 4 put A at 1 and B at 4,
                            // then stop at C because index 2 is past the last placeholder index,
                            // 1.
                            for (Object ad : ads) {
                                int nextIndex = index + 1;
                                NativeAd nativeAd = (NativeAd) ad;
                                if (index > adItems.size() - 1) {
                                    break;
                                }
                                int listIndex = themeList.indexOf(adItems.get(index));
                                NativeAdItem adItem = (NativeAdItem) adItems.get(index);
                                Success adResult = new Success(nativeAd);
                                int position = adItem.position;
                                // The replacement keeps the placeholder's position and wraps the
                                // ad in a Success.
                                themeList.set(listIndex, new NativeAdItem(adResult, position));
                                index = nextIndex;
                            }
                            // The unfilled placeholders are dropped: 3 placeholders and 2 ads drop
                            // 1, and more ads than placeholders drop none.
                            themeList.removeAll((Collection) CollectionsKt.takeLast(adItems, Math.max(0, adItems.size() - ads.size())));
                            // The new state keeps the categories and selection and takes an
                            // immutable copy of the edited list.
                            return new Success(ThemeViewState.withThemeList((ThemeViewState) state, CollectionsKt.toList(themeList)));
                        }
                        result2 = new Success(ThemeViewState.withThemeList((ThemeViewState) state, CollectionsKt.toList(themeList)));
                    } else {
                        result2 = (Success) result2;
                    }
                }
                return result2;
            default:
                ResultKt.throwOnFailure(obj);
                Result result4 = this.first;
                Result result5 = this.second;
                // Either side still loading makes the whole result Loading, even if the other side
                // has failed.
                if ((result4 instanceof Loading) || (result5 instanceof Loading)) {
                    return new Loading();
                }
                // Only a double failure fails, with both messages joined: a local message io and a
                // remote message timeout give "local: io, remote: timeout".
                if ((result4 instanceof Failure) && (result5 instanceof Failure)) {
                    result = new Failure("local: " + ((Failure) result4).message + ", remote: " + ((Failure) result5).message);
                } else {
                    // With one Failure and one Success, the failed side is left out and the result
                    // is a Success holding only the other side's stickers; local entries are added
                    // before remote ones.
                    ArrayList arrayList = new ArrayList();
                    if (result4 instanceof Success) {
                        StickerRepository stickerRepository = (StickerRepository) this.owner;
                        Iterable<LocalStickerEntity> iterable = (Iterable) ((Success) result4).data;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (LocalStickerEntity localStickerEntity : iterable) {
                            Context context = stickerRepository.context;
                            File filesDir = context.getFilesDir();
                            String folderName = localStickerEntity.getFolderName();
                            // Local sticker assets sit under the app files directory: folder name
                            // cats and sticker file 1.png give
                            // <filesDir>/local_stickers/cats/1.png, and the cover is resolved the
                            // same way from the icon file name.
                            File folder = new File(filesDir, "local_stickers/" + folderName);
                            File cover = new File(folder, localStickerEntity.getIconFile());
                            Iterable stickerFiles = (Iterable) localStickerEntity.getStickers();
                            ArrayList stickerPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(stickerFiles, 10));
                            Iterator iterator = stickerFiles.iterator();
                            while (iterator.hasNext()) {
                                String relativePath = (String) iterator.next();
                                stickerPaths.add(new File(folder, relativePath).getPath());
                            }
                            String coverPath = cover.getPath();
                            arrayList2.add(new CommonStickerEntity(localStickerEntity.getName(), coverPath, stickerPaths));
                        }
                        arrayList.addAll(arrayList2);
                    }
                    if (result5 instanceof Success) {
                        StickerRepository stickerRepository2 = (StickerRepository) this.owner;
                        Iterable<RemoteStickerEntity> iterable2 = (Iterable) ((Success) result5).data;
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        for (RemoteStickerEntity remoteStickerEntity : iterable2) {
                            // Each remote entity is converted by StickerMappers.fromRemote with
                            // the repository's context.
                            arrayList3.add(StickerMappers.fromRemote(remoteStickerEntity, stickerRepository2.context));
                        }
                        arrayList.addAll(arrayList3);
                    }
                    result = new Success(arrayList);
                }
                return result;
        }
    }
}
