/*
 * Checks text against fixed formats with precompiled patterns; each method returns false for null
 * rather than throwing.
 */
package com.ixlavia.androidbase.utils;

import java.util.regex.Pattern;

public class VerifyTool {

    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/?#]+[^\\s]*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");
    private static final Pattern ID_CARD = Pattern.compile("^[0-9]{17}[0-9Xx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * True for an http, https or ftp URL with a host.
     */
    public static boolean IsUrl(String str) {
        return str != null && URL.matcher(str.trim()).matches();
    }

    /**
     * True when the text is one or more digits only.
     */
    public static boolean isNumeric(String str) {
        // Only ASCII digits count, so "-1", "1.5" and "" are false; length is unlimited.
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * True for an 18-character Chinese resident ID number whose last character matches the
     * ISO 7064 MOD 11-2 check digit of the first 17.
     */
    public static boolean IsIdCard(String str) {
        if (str == null || !ID_CARD.matcher(str).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (str.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Example: seventeen 1s weigh to 100, and 100 % 11 = 1 picks '0', so "111111111111111110"
        // passes; a lowercase x is accepted.
        return Character.toUpperCase(str.charAt(17)) == ID_CHECK[sum % 11];
    }
}
