/*
 * Handles Vietnamese vowel tones. toneTable links 12 base vowels to their toned forms, toneOf and
 * toneVariant read it, and stripAccent(s) remove tones through a map built on first use.
 * findToneVowelIndex reads the static nucleus and coda fields, which must be set first. List
 * checks call contains on pipe-joined strings, so they match any substring.
 */
package vietnamese;

import java.util.HashMap;

public final class VietnameseUtil {
    /**
     * Column 0 holds the base vowel and columns 1 to 5 its toned forms; the column number is the
     * tone number throughout.
     */
    public static final String[][] toneTable = {new String[]{"a", "á", "à", "ả", "ã", "ạ"}, new String[]{"ă", "ắ", "ằ", "ẳ", "ẵ", "ặ"}, new String[]{"â", "ấ", "ầ", "ẩ", "ẫ", "ậ"}, new String[]{"o", "ó", "ò", "ỏ", "õ", "ọ"}, new String[]{"ô", "ố", "ồ", "ổ", "ỗ", "ộ"}, new String[]{"ơ", "ớ", "ờ", "ở", "ỡ", "ợ"}, new String[]{"u", "ú", "ù", "ủ", "ũ", "ụ"}, new String[]{"ư", "ứ", "ừ", "ử", "ữ", "ự"}, new String[]{"e", "é", "è", "ẻ", "ẽ", "ẹ"}, new String[]{"ê", "ế", "ề", "ể", "ễ", "ệ"}, new String[]{"i", "í", "ì", "ỉ", "ĩ", "ị"}, new String[]{"y", "ý", "ỳ", "ỷ", "ỹ", "ỵ"}};
    /**
     * Maps each toned lowercase vowel to its untoned form while keeping breve, circumflex and
     * horn, e.g. ắ maps to ă.
     */
    public static HashMap accentStripMap = null;
    /**
     * Maps each modified vowel to a two-letter spelling, e.g. â to aa and ă to aw.
     */
    public static HashMap vowelExpansionMap = null;
    public boolean hasTone;
    public static String coda;
    public static String nucleus;
    public static String onset;
    public static int markIndex;
    public static int vowelIndex;
    public static int toneIndex;

    // Index of the vowel in the nucleus that carries the tone mark.
    public static int findToneVowelIndex() {
        String vowel = nucleus.toLowerCase();
        if (nucleus.length() == 1) {
            return 0;
        }
        // A listed two-letter nucleus, uyê, or uy followed by a coda takes the mark on its last
        // vowel, e.g. oa gives 1. Every three-letter substring of the list contains a pipe, so
        // longer nuclei never match it.
        if ("ie|ye|iê|uâ|uô|uơ|ươ|yê|oă|oo|uă|uê|oa|oe".contains(vowel) || vowel.equals("uyê") || (vowel.equals("uy") && !coda.isEmpty())) {
            return nucleus.length() - 1;
        }
        // Other pairs mark the first vowel and other triples the middle one, e.g. oai gives 1.
        if (nucleus.length() == 2) {
            return 0;
        }
        return 1;
    }

    public static boolean isDiphthong(String letters) {
        // An empty string counts as a match.
        if (letters.length() <= 0) {
            return true;
        }
        // Only tone marks are removed, so ươ stays ươ and still matches its entry.
        String vowels = stripAccents(letters).toLowerCase();
        return ("a|ă|â|o|ô|ơ|u|ư|i|e|ê|y".contains(vowels) || "ai|ao|au|âu|ay|ây|eo|êu|ia|iê|yê|iu|oa|oă|oe|oi|ôi|ơi|ua|uâ|uă|ưa|uê|ui|ưi|uo|uô|uơ|ươ|ưu|uy".contains(vowels) || "iêu|yêu|oai|oeo|oay|uao|uây|uôi|ươi|ươu|uya|uyê|uyu|uou".contains(vowels) || "ie|ye|iê|uâ|uô|uơ|ươ|yê|oă|oo|uă|uê|oa|oe".contains(vowels) || "ie|eu|ye|ưo|uu|uo|uye|ieu|uoi|ưoi|ue|ưou|uay|yeu".contains(vowels) || "OO".contains(vowels));
    }

    public static boolean isValidOnset(String o) {
        // True for an empty string or a substring of the list such as ng. h and g are excluded
        // explicitly because they occur inside ch, nh and ng. Null, and anything else such as b,
        // gives false.
        return (o == null || o.equals("h") || o.equals("g") || (o.length() != 0 && !"c|m|n|t|p|ch|nh|ng".contains(o))) ? false : true;
    }

    // Tone number (1-5) of the first toned vowel in the text, or -1.
    public static int toneOf(String str) {
        String lower = str.toLowerCase();
        // Compares single precomposed characters, e.g. việt returns 5 for ệ; base vowels in column
        // 0 are never counted.
        for (int pos = 0; pos < lower.length(); pos++) {
            for (int row = 0; row < 12; row++) {
                for (int tone = 1; tone < 6; tone++) {
                    if (("" + lower.charAt(pos)).equals(toneTable[row][tone])) {
                        return tone;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns the given column of the row whose base equals c, restoring upper case, e.g. Ô with 2
     * gives Ồ. A non-base letter such as á gives an empty string.
     */
    public static String toneVariant(char c, int tone) {
        String str;
        boolean isUpperCase = Character.isUpperCase(c);
        char lowerCase = Character.toLowerCase(c);
        int row = 0;
        while (true) {
            if (row >= 12) {
                str = "";
                break;
            }
            if (("" + lowerCase).equals(toneTable[row][0])) {
                str = toneTable[row][tone];
                break;
            }
            row++;
        }
        return isUpperCase ? str.toUpperCase() : str;
    }

    public static String stripAccent(String str) {
        // Only one-character strings are handled; anything else gives null.
        if (str.length() != 1) {
            return null;
        }
        boolean isUpperCase = Character.isUpperCase(str.charAt(0));
        // The maps are built on first use, or rebuilt when empty.
        if (accentStripMap == null || accentStripMap.size() == 0) {
            initAccentMaps();
        }
        String stripped = (String) accentStripMap.get(str.toLowerCase());
        // Characters without a tone mark come back unchanged, and case is restored, e.g. Ấ gives
        // Â.
        if (stripped == null) {
            return str;
        }
        return isUpperCase ? stripped.toUpperCase() : stripped;
    }

    public static void initAccentMaps() {
        // Calling this again replaces both maps with fresh ones.
        accentStripMap = new HashMap();
        accentStripMap.put("ắ", "ă");
        accentStripMap.put("ằ", "ă");
        accentStripMap.put("ẳ", "ă");
        accentStripMap.put("ẵ", "ă");
        accentStripMap.put("ặ", "ă");
        accentStripMap.put("ấ", "â");
        accentStripMap.put("ầ", "â");
        accentStripMap.put("ẩ", "â");
        accentStripMap.put("ẫ", "â");
        accentStripMap.put("ậ", "â");
        accentStripMap.put("à", "a");
        accentStripMap.put("á", "a");
        accentStripMap.put("ả", "a");
        accentStripMap.put("ã", "a");
        accentStripMap.put("ạ", "a");
        accentStripMap.put("é", "e");
        accentStripMap.put("è", "e");
        accentStripMap.put("ẻ", "e");
        accentStripMap.put("ẽ", "e");
        accentStripMap.put("ẹ", "e");
        accentStripMap.put("ế", "ê");
        accentStripMap.put("ề", "ê");
        accentStripMap.put("ể", "ê");
        accentStripMap.put("ễ", "ê");
        accentStripMap.put("ệ", "ê");
        accentStripMap.put("ò", "o");
        accentStripMap.put("ó", "o");
        accentStripMap.put("ỏ", "o");
        accentStripMap.put("õ", "o");
        accentStripMap.put("ọ", "o");
        accentStripMap.put("ố", "ô");
        accentStripMap.put("ồ", "ô");
        accentStripMap.put("ổ", "ô");
        accentStripMap.put("ỗ", "ô");
        accentStripMap.put("ộ", "ô");
        accentStripMap.put("ớ", "ơ");
        accentStripMap.put("ờ", "ơ");
        accentStripMap.put("ở", "ơ");
        accentStripMap.put("ỡ", "ơ");
        accentStripMap.put("ợ", "ơ");
        accentStripMap.put("ú", "u");
        accentStripMap.put("ù", "u");
        accentStripMap.put("ủ", "u");
        accentStripMap.put("ũ", "u");
        accentStripMap.put("ụ", "u");
        accentStripMap.put("ứ", "ư");
        accentStripMap.put("ừ", "ư");
        accentStripMap.put("ử", "ư");
        accentStripMap.put("ữ", "ư");
        accentStripMap.put("ự", "ư");
        accentStripMap.put("í", "i");
        accentStripMap.put("ì", "i");
        accentStripMap.put("ỉ", "i");
        accentStripMap.put("ĩ", "i");
        accentStripMap.put("ị", "i");
        accentStripMap.put("ý", "y");
        accentStripMap.put("ỳ", "y");
        accentStripMap.put("ỷ", "y");
        accentStripMap.put("ỹ", "y");
        accentStripMap.put("ỵ", "y");
        HashMap hashMap = new HashMap();
        vowelExpansionMap = hashMap;
        hashMap.put("â", "aa");
        vowelExpansionMap.put("ă", "aw");
        vowelExpansionMap.put("ê", "ee");
        vowelExpansionMap.put("ô", "oo");
        vowelExpansionMap.put("ơ", "ow");
        vowelExpansionMap.put("ư", "uw");
    }

    public static String stripAccents(String str) {
        String result = "";
        for (int pos = 0; pos < str.length(); pos++) {
            StringBuilder builder = new StringBuilder(result);
            // Each character goes through stripAccent, which never returns null for a single
            // character.
            builder.append(stripAccent("" + str.charAt(pos)));
            result = builder.toString();
        }
        return result;
    }

    public static String replaceChar(String str, char from, char to) {
        // Only the case found first is replaced: replaceChar("Aa", 'a', 'â') finds uppercase A at
        // index 0 and returns "Âa", leaving the lowercase a unchanged.
        int indexOf = str.toLowerCase().indexOf(from);
        if (indexOf == -1) {
            return str;
        }
        if (Character.isUpperCase(str.charAt(indexOf))) {
            return str.replace(str.charAt(indexOf), Character.toUpperCase(to));
        }
        return str.replace(from, to);
    }
}
