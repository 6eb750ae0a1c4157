package suggestion;

import com.android.inputmethod.latin.A_2;
import com.android.inputmethod.latin.Dictionary;
import com.android.inputmethod.latin.G_2;
import com.android.inputmethod.latin.I_2;
import com.android.inputmethod.latin.J_2;
import com.android.inputmethod.latin.utils.AsyncResultHolder;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Passes suggestions to an AsyncResultHolder, rebuilding the result when the new set is too thin.
 * If there is more than one suggestion, or the typed word has at most one character, the result
 * passes through unchanged. Otherwise the typed word goes first, followed by the session's
 * previous suggestions from index 1, with duplicates of info.a dropped. For typed "cat" and
 * previous entries [ca, cat, car, cat], the new list is [cat, car].
 */
public final class SuggestionCallback implements G_2 {
    public final InputSession session;
    public final AsyncResultHolder resultHolder;

    public SuggestionCallback(InputSession inputSession, AsyncResultHolder asyncResultHolder) {
        this.session = inputSession;
        this.resultHolder = asyncResultHolder;
    }

    @Override
    public final void a(J_2 suggestedWords) {
        String typedWord = this.session.wordComposer.i.toString();
        // Entry for the word as typed, given the highest int score so it ranks first.
        I_2 typedWordInfo = new I_2(typedWord, "", Integer.MAX_VALUE, 0, Dictionary.c, -1, -1);
        if (suggestedWords.f.size() > 1 || typedWord.length() <= 1) {
            this.resultHolder.b(suggestedWords);
            return;
        }
        J_2 previous = this.session.suggestedWords;
        if (previous instanceof A_2) {
            // An A_2 previous result is swapped for J_2.g, so its entries are not carried over.
            previous = J_2.g;
        }
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        arrayList.add(typedWordInfo);
        hashSet.add(typedWord);
        int size = previous.f.size();
        // Index 0 is the previous typed word, which the new one replaces.
        for (int i = 1; i < size; i++) {
            I_2 info = previous.a(i);
            if (!hashSet.contains(info.a)) {
                arrayList.add(info);
                hashSet.add(info.a);
            }
        }
        // Keeps previous.e from the old result, so that setting survives the rebuild.
        this.resultHolder.b(new J_2(arrayList, typedWordInfo, false, false, true, previous.e));
    }
}
