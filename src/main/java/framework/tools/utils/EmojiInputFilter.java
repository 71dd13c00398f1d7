/*
 * Input filter that rejects an insertion when its text is exactly one code point from a fixed set
 * of symbol ranges. The set is built once in the static block, and any other text passes
 * unchanged.
 */
package framework.tools.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Set;

public class EmojiInputFilter
        implements InputFilter {

    private static Set<String> emojiSet = null;

    static {

        emojiSet = new HashSet<>();

        addRange(emojiSet, 0x1F601, 0x1F64F);
        addRange(emojiSet, 0x2702, 0x27B0);
        addRange(emojiSet, 0x1F680, 0x1F6C0);

        // Enclosed alphanumerics, miscellaneous symbols and dingbats, and enclosed supplements;
        // letters, digits and punctuation of other scripts stay allowed.
        addRange(emojiSet, 0x24C2, 0x24C2);
        addRange(emojiSet, 0x2600, 0x27BF);
        addRange(emojiSet, 0x1F170, 0x1F251);
        addRange(emojiSet, 0x1F600, 0x1F636);
        addRange(emojiSet, 0x1F681, 0x1F6C5);
        addRange(emojiSet, 0x1F30D, 0x1F567);

    }

    /**
     * Adds each code point from fromCodePoint to toCodePoint inclusive as its own string, so code
     * points above U+FFFF become two-char surrogate strings. Overlapping ranges add nothing twice
     * because emojiSet is a set.
     */
    private static void addRange(final Set<String> set, final int fromCodePoint, final int toCodePoint) {

        if (set == null || fromCodePoint > toCodePoint) {
            return;
        }

        int codePoint = fromCodePoint;

        while (codePoint <= toCodePoint) {
            emojiSet.add(new String(new int[]{codePoint}, 0, 1));
            codePoint++;
        }
    }

    @Override
    public CharSequence filter(final CharSequence source,
                               final int start,
                               final int end,
                               final Spanned dest,
                               final int dstart,
                               final int dend) {

        // Compares the whole inserted text, so only an insertion of exactly one listed code point
        // is rejected. Returning an empty string drops it; returning source keeps it as typed.
        if (emojiSet.contains(source.toString())) {
            return "";
        }

        return source;
    }

}
