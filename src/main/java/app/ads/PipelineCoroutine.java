/*
 * Six small combining functions share one class, and caseIndex picks which one runs. The cases
 * are: fold an Action into a RewardAdState; pair a sticker list with a key item; filter language
 * subtypes by a search query; reduce a language settings view state; pair a palette with a list;
 * and turn a theme plus key item into a Success or Failure. invoke makes a fresh instance that
 * holds its two arguments and runs invokeSuspend on it at once. invokeSuspend branches on the same
 * caseIndex, and no branch suspends.
 */
package app.ads;

import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.language2.LanguageSettingViewState;
import app.language2.ViewStateReducer;
import model.ColorPalette;
import com.ym.mobile.common.helper.Result.Failure;
import com.ym.mobile.common.helper.Result.Success;
import search.EmptyQuery;
import search.SearchQuery;
import search.SearchResult;
import search.TextPayload;
import stickerlist.StickerListState;
import app.theme2.StickerKeyItem;
import app.language.SubtypeWrapper;
import textnorm.TextNormalizer;
import quanodor.QuanoDorViewState;
import app.theme.db.ThemeEntity;

public final class PipelineCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Object first;
    public Object second;
    /**
     * Set once per instance. invoke copies it into each instance it creates, so both switches
     * choose the same branch.
     */
    public final int caseIndex;

    public PipelineCoroutine(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a new coroutine instead of writing into this one. One function object
        // can therefore be applied again and again without its calls sharing first or second.
        switch (this.caseIndex) {
            case 0:
                PipelineCoroutine pipelineCoroutine = new PipelineCoroutine(3, (Continuation) obj3, 0);
                pipelineCoroutine.first = (RewardAdState) obj;
                pipelineCoroutine.second = (Action) obj2;
                return pipelineCoroutine.invokeSuspend(Unit.INSTANCE);
            case 1:
                PipelineCoroutine pipelineCoroutine2 = new PipelineCoroutine(3, (Continuation) obj3, 1);
                pipelineCoroutine2.first = (List) obj;
                pipelineCoroutine2.second = (StickerKeyItem) obj2;
                return pipelineCoroutine2.invokeSuspend(Unit.INSTANCE);
            case 2:
                PipelineCoroutine pipelineCoroutine3 = new PipelineCoroutine(3, (Continuation) obj3, 2);
                pipelineCoroutine3.first = (SearchQuery) obj;
                pipelineCoroutine3.second = (List) obj2;
                return pipelineCoroutine3.invokeSuspend(Unit.INSTANCE);
            case 3:
                PipelineCoroutine pipelineCoroutine4 = new PipelineCoroutine(3, (Continuation) obj3, 3);
                pipelineCoroutine4.first = (LanguageSettingViewState) obj;
                pipelineCoroutine4.second = (ViewStateReducer) obj2;
                return pipelineCoroutine4.invokeSuspend(Unit.INSTANCE);
            case 4:
                PipelineCoroutine pipelineCoroutine5 = new PipelineCoroutine(3, (Continuation) obj3, 4);
                pipelineCoroutine5.first = (ColorPalette) obj;
                pipelineCoroutine5.second = (List) obj2;
                return pipelineCoroutine5.invokeSuspend(Unit.INSTANCE);
            // Any caseIndex outside 0 to 4 lands here and builds an instance with 5. The default
            // branch of invokeSuspend treats that as the theme case.
            default:
                PipelineCoroutine pipelineCoroutine6 = new PipelineCoroutine(3, (Continuation) obj3, 5);
                pipelineCoroutine6.first = (ThemeEntity) obj;
                pipelineCoroutine6.second = (StickerKeyItem) obj2;
                return pipelineCoroutine6.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // throwOnFailure rethrows only when the resume value is a failed Result. invoke
                // always passes Unit, so this goes through.
                kotlin.ResultKt.throwOnFailure(obj);
                // The same fold as the scan step in AdManager.loadAds: the action decides the next
                // state from the current one.
                return ((Action) this.second).reduce((RewardAdState) this.first);
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                return new StickerListState((List) this.first, (StickerKeyItem) this.second);
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                SearchQuery query = (SearchQuery) this.first;
                List list = (List) this.second;
                // An empty query returns the whole list unfiltered.
                if (query instanceof EmptyQuery) {
                    return new SearchResult(list);
                }
                if (query instanceof TextPayload) {
                    TextPayload textPayload = (TextPayload) query;
                    // Text of length zero also returns the whole list. Otherwise only matching
                    // subtypes are kept, in their list order.
                    if (textPayload.text.length() == 0) {
                        return new SearchResult(list);
                    }
                    Iterable<SubtypeWrapper> iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    // Keep subtypes whose display name contains the query, with or without diacritics.
                    for (SubtypeWrapper subtypeWrapper : iterable) {
                        String displayName = SubtypeLocaleUtils.getSubtypeDisplayName(subtypeWrapper.subtype);
                        Intrinsics.checkNotNullExpressionValue(displayName, "getSubtypeDisplayNameInSystemLocale(...)");
                        // Lowercasing with Locale.ROOT keeps the match independent of the device
                        // locale. For example, it avoids Turkish dotted and dotless i rules.
                        String lowerCase = displayName.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        kotlin.text.Regex regex = TextNormalizer.DIACRITIC_REGEX;
                        // NFD splits precomposed letters into a base letter followed by combining
                        // marks before DIACRITIC_REGEX runs.
                        String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
                        Intrinsics.checkNotNull(normalize);
                        String replaceAll = TextNormalizer.DIACRITIC_REGEX.replace(normalize, "");
                        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                        String lowerCase2 = textPayload.text.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        // The stripped name is tested first. Only if it fails is the plain
                        // lowercased name tried, so a query that still has its accents can match
                        // too. Example: query "ENG" becomes "eng", and a display name "English"
                        // lowercases to "english", which contains it, so the subtype is kept.
                        if (!StringsKt.contains(replaceAll, lowerCase2, false)) {
                            String lowerCase3 = displayName.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                            String lowerCase4 = textPayload.text.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                            if (!StringsKt.contains(lowerCase3, lowerCase4, false)) {
                                continue;
                            }
                        }
                        arrayList.add(subtypeWrapper);
                    }
                    return new SearchResult(arrayList);
                }
                // A query that is neither EmptyQuery nor TextPayload throws here.
                throw new NoWhenBranchMatchedException();
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                // The second argument is the reducer, and it computes the new view state from the
                // first.
                return ((ViewStateReducer) this.second).reduce((LanguageSettingViewState) this.first);
            case 4:
                kotlin.ResultKt.throwOnFailure(obj);
                return new kotlin.Pair((ColorPalette) this.first, (List) this.second);
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                ThemeEntity themeEntity = (ThemeEntity) this.first;
                StickerKeyItem stickerKeyItem = (StickerKeyItem) this.second;
                // A null theme gives a Failure with the fixed message. Otherwise Success wraps the
                // theme and key item in a QuanoDorViewState.
                return themeEntity == null ? new Failure("Theme not exist!") : new Success(new QuanoDorViewState(themeEntity, stickerKeyItem));
        }
    }
}
