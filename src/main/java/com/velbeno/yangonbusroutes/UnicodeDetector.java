/*
 * Classifies text by counting matches of two regular expressions and comparing the totals.
 * isUnicode returns true only when the first pattern matches at least once and more often than the
 * second. countMatches compiles its pattern anew on each call, and the text must be non-null.
 */
package com.velbeno.yangonbusroutes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnicodeDetector {

    private int countMatches(String string, String regex) {
        Pattern p = Pattern.compile(regex);
        int count = 0;
        Matcher m = p.matcher(string);
        while(m.find()) count++;
        return count;
    }

    public Boolean isUnicode(String text) {
        int uniRegex = countMatches(text, "[\u1003\u1004\u1006\u1007\u1008\u1009\u100a\u100b\u100c\u100d\u100e\u100f\u1010 \u1011\u1012\u1013\u1014\u1018\u101b\u101d\u101f\u1020\u1021]\u103a|\u103b[\u1000-\u1021]\u102b|" +
                "\u103b[\u102b-\u1038]|\u103e|\u103f|\u1031[^\u1000-\u1021\u103b\u1040\u106a\u106b\u107e-\u1084\u108f\u1090]|" +
                "\u1031$|\u1031[\u1000-\u1021]\u1032|\u1025\u102f|\u103c\u103d[\u1000-\u1001]|\u100a\u103a\u1038|" +
                "\u103b\u1004\u103a\u1038|\u1014\u103a\u1038|\u103b\u102c|" +
                "[\u1004\u1000-\u1021]\u1037\u103a|[\u1000\u1002\u1003\u1006\u1007\u1008\u100b\u100d\u100e\u100f\u1010\u1011\u1012\u1013\u1017\u1018\u101a\u101e\u101f\u1021]\u103d|" +
                "[\u1004\u1008\u1009-\u100e\u1014\u101b\u101f-\u1021]\u103a|\u103e|\u103f|\u103d\u103e");
        int zgRegex = countMatches(text, "\\s\u1031|" +
                "\u1031[\u1000-\u1021][\u103c\u103c\u103a]|" +
                "[\u103b\u107e][\u1000-\u1021]|" +
                "\u1039\u101b|" +
                "\u103a\u102c\u1038|" +
                "\u1039\u1038|" +
                "[^\u1000-\u1021]\u103b");

        // Ties give false: 2 matches for each pattern returns false, while 3 against 1 returns
        // true. Relational operators bind tighter than ==, so the trailing comparison with true
        // leaves the result unchanged.
        return uniRegex > 0 && uniRegex > zgRegex == true;
    }

}
