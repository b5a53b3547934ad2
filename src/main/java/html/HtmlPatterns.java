/*
 * Regular expressions for the tags a script can be placed after in an HTML page, and a helper that
 * inserts the script after the first match not inside an HTML comment. Every pattern ignores case.
 * commentIntervals holds [start, end] character index pairs, both ends inclusive, and only the
 * start index of a match is checked against them.
 */
package html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HtmlPatterns {

    // <head> without attributes.
    public static final Pattern headTag = Pattern.compile("<head>", Pattern.CASE_INSENSITIVE);
    // <head ...> with attributes.
    public static final Pattern headTagWithAttributes = Pattern.compile("<head\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    // <html> without attributes.
    public static final Pattern htmlTag = Pattern.compile("<html>", Pattern.CASE_INSENSITIVE);
    // <html ...> with attributes.
    public static final Pattern htmlTagWithAttributes = Pattern.compile("<html\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    // <body> with or without attributes.
    public static final Pattern bodyTag = Pattern.compile("<body(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    // <!DOCTYPE ...>.
    public static final Pattern doctype = Pattern.compile("<!doctype[^>]*>", Pattern.CASE_INSENSITIVE);
    // <?xml ...?> declaration.
    public static final Pattern xmlDeclaration = Pattern.compile("<\\?xml[^>]*\\?>", Pattern.CASE_INSENSITIVE);

    public static boolean replaceMatches(String html, StringBuilder out, Pattern pattern, String script,
                                         int[][] commentIntervals) {
        return replaceMatchesOutsideComments(html, out, pattern, script, commentIntervals);
    }

    /** Puts the script right after the first match outside every comment; out gets the whole result. */
    public static boolean replaceMatchesOutsideComments(String html, StringBuilder out, Pattern pattern,
                                                        String script, int[][] commentIntervals) {
        Matcher matcher = pattern.matcher(html);
        // Example: in "<!--<head>--><head>" with interval [0, 12], the match at 4 is skipped and
        // the one at 13 is used, so the script goes in at index 19.
        while (matcher.find()) {
            if (!insideComment(matcher.start(), commentIntervals)) {
                // Appends to out without clearing it first; on no match nothing is appended and
                // false is returned.
                out.append(html, 0, matcher.end()).append(script).append(html, matcher.end(), html.length());
                return true;
            }
        }
        return false;
    }

    private static boolean insideComment(int index, int[][] commentIntervals) {
        if (commentIntervals != null) {
            for (int[] interval : commentIntervals) {
                if (index >= interval[0] && index <= interval[1]) {
                    return true;
                }
            }
        }
        return false;
    }
}
