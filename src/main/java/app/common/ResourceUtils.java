/*
 * Resource and markup helpers: fixed-count null and emptiness checks over varargs, theme attribute
 * lookups through ThemeUtils, putting a script element into an HTML string, and scaling a color's
 * alpha before compositing it. The HTML path first records where comments lie, then tries a fixed
 * sequence of tag patterns with those ranges, and falls back to ScriptInjector when none reports
 * success.
 */
package app.common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import util.Validation;
import theme.ThemeUtils;
import html.HtmlPatterns;

public class ResourceUtils {

    public static boolean allNonNull(Object... indexedObject) {
        // Only indices 0 and 1 are checked, whatever the argument count; fewer than two arguments
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            if (indexedObject[i] == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean allNotEmpty(String... objects) {
        // Only the first four strings are checked; TextUtils.isEmpty treats null and empty alike,
        // and fewer than four arguments throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            if (TextUtils.isEmpty(objects[i])) {
                return false;
            }
        }
        return true;
    }

    public static int resolveAttrData(Context context, int resId, int defaultValue) {
        final TypedValue value = ThemeUtils.resolveTypedValue(context, resId);
        // Falls back to defaultValue when ThemeUtils returns no value for the attribute.
        return value != null ? value.data : defaultValue;
    }

    public static int resolveViewAttr(View view, int resId) {
        final Context context = view.getContext();
        final Class<? extends View> aClass = view.getClass();
        // The runtime class is used, so a subclass passes its own canonical name; anonymous and
        // local classes have none and pass null.
        return ThemeUtils.resolveAttrFromName(context, resId, aClass.getCanonicalName());
    }

    public static String injectScriptIntoHtml(String script, String html) {
        final StringBuilder sb = new StringBuilder();
        sb.append("<script type=\"text/javascript\">");
        sb.append(script);
        sb.append("</script>");
        final String scriptTag = sb.toString();
        Validation.requireNotEmpty(html, "HTML is null or empty");
        // Collects the [start, end] ranges of HTML comments.
        final List<int[]> commentRanges = new ArrayList<>();
        int length = html.length();
        int i = 0;
        int indexOfHtmlCommentStart;
        // Each range runs from a "<!--" index to the index where "-->" starts, and scanning
        // resumes after that three-character terminator. Example: for "<!--x--><head>" the range
        // is [0, 5] and scanning resumes at 8.
        while (i < length && (indexOfHtmlCommentStart = html.indexOf("<!--", i)) >= 0) {
            int indexOfHtmlCommentEnd = html.indexOf("-->", indexOfHtmlCommentStart);
            // An unterminated comment is taken to run to the end of the string, which also ends
            // the loop.
            if (indexOfHtmlCommentEnd < 0) {
                commentRanges.add(new int[]{indexOfHtmlCommentStart, length});
                i = length;
            } else {
                commentRanges.add(new int[]{indexOfHtmlCommentStart, indexOfHtmlCommentEnd});
                i = indexOfHtmlCommentEnd + 3;
            }
        }
        final int[][] intervals = commentRanges.toArray(new int[0][2]);
        // Sized for the whole input plus the tag with some slack, so the builder seldom has to
        // grow.
        int capacity = scriptTag.length() + html.length() + 16;
        StringBuilder stringBuilder = new StringBuilder(capacity);
        // Head and html each get an outside-comments match on their attribute pattern, then a
        // plain match; doctype, body and XML declaration follow, and the chain stops at the first
        // success.
        boolean success = HtmlPatterns.replaceMatchesOutsideComments(html, stringBuilder, HtmlPatterns.headTagWithAttributes, scriptTag, intervals);

        if (!success) {
            success = HtmlPatterns.replaceMatches(html, stringBuilder, HtmlPatterns.headTag, scriptTag, intervals);

            if (!success) {
                success = HtmlPatterns.replaceMatchesOutsideComments(html, stringBuilder, HtmlPatterns.htmlTagWithAttributes, scriptTag, intervals);

                if (!success) {
                    success = HtmlPatterns.replaceMatches(html, stringBuilder, HtmlPatterns.htmlTag, scriptTag, intervals);

                    if (!success) {
                        success = HtmlPatterns.replaceMatchesOutsideComments(html, stringBuilder, HtmlPatterns.doctype, scriptTag, intervals);

                        if (!success) {
                            success = HtmlPatterns.replaceMatches(html, stringBuilder, HtmlPatterns.bodyTag, scriptTag, intervals);

                            if (!success) {
                                success = HtmlPatterns.replaceMatches(html, stringBuilder, HtmlPatterns.xmlDeclaration, scriptTag, intervals);
                            }
                        }
                    }
                }
            }
        }

        // When no pattern succeeds, the tag and the original html go to ScriptInjector and the
        // builder is not used.
        return success ? stringBuilder.toString() : ScriptInjector.insertScript(scriptTag, html);
    }

    public static int adjustAlpha(int backgroundColor, int foreGroundColor, float alpha) {
        final int colorAlpha = Color.alpha(foreGroundColor);
        // Example: a foreground alpha of 200 with alpha 0.5 gives 100; the foreground with that
        // alpha is then composited over the background.
        final int i = Math.round((float) colorAlpha * alpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreGroundColor, i), backgroundColor);
    }

}
