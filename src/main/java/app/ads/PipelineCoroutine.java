package app.ads;

import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import Ta.q_2;
import app.language2.LanguageSettingViewState;
import app.language2.ViewStateReducer;
import palette.ColorPalette;
import result.Failure;
import result.Success;
import search.EmptyQuery;
import search.SearchQuery;
import search.SearchResult;
import search.TextPayload;
import stickerlist.StickerListState;
import app.theme2.StickerKeyItem;
import app.language.SubtypeWrapper;
import textnorm.TextNormalizer;
import app.keyboard.theme.ThemeUtils;
import quanodor.QuanoDorViewState;
import app.theme.db.ThemeEntity;

public final class PipelineCoroutine extends Za.i implements fb.o_2 {
    public Object first;
    public Object second;
    public final int caseIndex;

    public PipelineCoroutine(int arity, Xa.d_2 continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                PipelineCoroutine pipelineCoroutine = new PipelineCoroutine(3, (Xa.d_2) obj3, 0);
                pipelineCoroutine.first = (RewardAdState) obj;
                pipelineCoroutine.second = (Action) obj2;
                return pipelineCoroutine.p(q_2.a);
            case 1:
                PipelineCoroutine pipelineCoroutine2 = new PipelineCoroutine(3, (Xa.d_2) obj3, 1);
                pipelineCoroutine2.first = (List) obj;
                pipelineCoroutine2.second = (StickerKeyItem) obj2;
                return pipelineCoroutine2.p(q_2.a);
            case 2:
                PipelineCoroutine pipelineCoroutine3 = new PipelineCoroutine(3, (Xa.d_2) obj3, 2);
                pipelineCoroutine3.first = (SearchQuery) obj;
                pipelineCoroutine3.second = (List) obj2;
                return pipelineCoroutine3.p(q_2.a);
            case 3:
                PipelineCoroutine pipelineCoroutine4 = new PipelineCoroutine(3, (Xa.d_2) obj3, 3);
                pipelineCoroutine4.first = (LanguageSettingViewState) obj;
                pipelineCoroutine4.second = (ViewStateReducer) obj2;
                return pipelineCoroutine4.p(q_2.a);
            case 4:
                PipelineCoroutine pipelineCoroutine5 = new PipelineCoroutine(3, (Xa.d_2) obj3, 4);
                pipelineCoroutine5.first = (ColorPalette) obj;
                pipelineCoroutine5.second = (List) obj2;
                return pipelineCoroutine5.p(q_2.a);
            default:
                PipelineCoroutine pipelineCoroutine6 = new PipelineCoroutine(3, (Xa.d_2) obj3, 5);
                pipelineCoroutine6.first = (ThemeEntity) obj;
                pipelineCoroutine6.second = (StickerKeyItem) obj2;
                return pipelineCoroutine6.p(q_2.a);
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ThemeUtils.throwIfFailure(obj);
                return ((Action) this.second).reduce((RewardAdState) this.first);
            case 1:
                ThemeUtils.throwIfFailure(obj);
                return new StickerListState((List) this.first, (StickerKeyItem) this.second);
            case 2:
                ThemeUtils.throwIfFailure(obj);
                SearchQuery query = (SearchQuery) this.first;
                List list = (List) this.second;
                if (query instanceof EmptyQuery) {
                    return new SearchResult(list);
                }
                if (query instanceof TextPayload) {
                    TextPayload textPayload = (TextPayload) query;
                    if (textPayload.text.length() == 0) {
                        return new SearchResult(list);
                    }
                    Iterable<SubtypeWrapper> iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    // Keep subtypes whose display name contains the query, with or without diacritics.
                    for (SubtypeWrapper subtypeWrapper : iterable) {
                        String displayName = SubtypeLocaleUtils.d(subtypeWrapper.subtype);
                        gb.j.d(displayName, "getSubtypeDisplayNameInSystemLocale(...)");
                        String lowerCase = displayName.toLowerCase(Locale.ROOT);
                        gb.j.d(lowerCase, "toLowerCase(...)");
                        uc.d_2 regex = TextNormalizer.DIACRITIC_REGEX;
                        String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
                        gb.j.b(normalize);
                        String replaceAll = TextNormalizer.DIACRITIC_REGEX.b.matcher(normalize).replaceAll("");
                        gb.j.d(replaceAll, "replaceAll(...)");
                        String lowerCase2 = textPayload.text.toLowerCase(Locale.ROOT);
                        gb.j.d(lowerCase2, "toLowerCase(...)");
                        if (!uc.e_2.T(replaceAll, lowerCase2)) {
                            String lowerCase3 = displayName.toLowerCase(Locale.ROOT);
                            gb.j.d(lowerCase3, "toLowerCase(...)");
                            String lowerCase4 = textPayload.text.toLowerCase(Locale.ROOT);
                            gb.j.d(lowerCase4, "toLowerCase(...)");
                            if (!uc.e_2.T(lowerCase3, lowerCase4)) {
                                continue;
                            }
                        }
                        arrayList.add(subtypeWrapper);
                    }
                    return new SearchResult(arrayList);
                }
                throw new NoWhenBranchMatchedException();
            case 3:
                ThemeUtils.throwIfFailure(obj);
                return ((ViewStateReducer) this.second).reduce((LanguageSettingViewState) this.first);
            case 4:
                ThemeUtils.throwIfFailure(obj);
                return new Ta.i((ColorPalette) this.first, (List) this.second);
            default:
                ThemeUtils.throwIfFailure(obj);
                ThemeEntity themeEntity = (ThemeEntity) this.first;
                StickerKeyItem stickerKeyItem = (StickerKeyItem) this.second;
                return themeEntity == null ? new Failure("Theme not exist!", 2, 0) : new Success(new QuanoDorViewState(themeEntity, stickerKeyItem));
        }
    }
}
