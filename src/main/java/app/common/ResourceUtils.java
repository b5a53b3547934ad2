package app.common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import util.Validation;
import theme.ThemeUtils;
import html.HtmlPatterns;

public class ResourceUtils {

    public static boolean allNonNull(Object... indexedObject) {
        for (int i = 0; i < 2; i++) {
            if (indexedObject[i] == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean allNotEmpty(String... objects) {
        for (int i = 0; i < 4; i++) {
            if (TextUtils.isEmpty(objects[i])) {
                return false;
            }
        }
        return true;
    }

    public static int resolveAttrData(Context context, int resId, int colorControlNormal) {
        final TypedValue value = ThemeUtils.resolveTypedValue(context, resId);
        return value != null ? value.data : colorControlNormal;
    }

    public static int resolveViewAttr(View view, int resId) {
        final Context context = view.getContext();
        final Class<? extends View> aClass = view.getClass();
        return ThemeUtils.resolveAttrFromName(context, resId, aClass.getCanonicalName());
    }

    public static String injectScriptIntoHtml(String string, String string2) {
        final Pattern pattern = HtmlPatterns.patternA;
        final StringBuilder sb = new StringBuilder();
        sb.append("<script type=\"text/javascript\">");
        sb.append(string);
        sb.append("</script>");
        final String string3 = sb.toString();
        Validation.requireNotEmpty(string2, "HTML is null or empty");
        // Collects the [start, end] ranges of HTML comments.
        final List<int[]> arrayList = new ArrayList<>();
        int length = string2.length();
        int i = 0;
        int indexOfHtmlCommentStart;
        while (i < length && (indexOfHtmlCommentStart = string2.indexOf("<!--", i)) >= 0) {
            int indexOfHtmlCommentEnd = string2.indexOf("-->", indexOfHtmlCommentStart);
            if (indexOfHtmlCommentEnd < 0) {
                arrayList.add(new int[]{indexOfHtmlCommentStart, length});
                i = length;
            } else {
                arrayList.add(new int[]{indexOfHtmlCommentStart, indexOfHtmlCommentEnd});
                i = indexOfHtmlCommentEnd + 3;
            }
        }
        final int[][] intervals = arrayList.toArray(new int[0][2]);
        int length2 = string3.length() + string2.length() + 16;
        StringBuilder stringBuilder = new StringBuilder(length2);
        boolean success = HtmlPatterns.replaceMatchesOutsideComments(string2, stringBuilder, HtmlPatterns.patternB, string3, intervals);

        if (!success) {
            success = HtmlPatterns.replaceMatches(string2, stringBuilder, HtmlPatterns.patternA, string3, intervals);

            if (!success) {
                success = HtmlPatterns.replaceMatchesOutsideComments(string2, stringBuilder, HtmlPatterns.patternD, string3, intervals);

                if (!success) {
                    success = HtmlPatterns.replaceMatches(string2, stringBuilder, HtmlPatterns.patternC, string3, intervals);

                    if (!success) {
                        success = HtmlPatterns.replaceMatchesOutsideComments(string2, stringBuilder, HtmlPatterns.patternF, string3, intervals);

                        if (!success) {
                            success = HtmlPatterns.replaceMatches(string2, stringBuilder, HtmlPatterns.patternE, string3, intervals);

                            if (!success) {
                                success = HtmlPatterns.replaceMatches(string2, stringBuilder, HtmlPatterns.patternG, string3, intervals);
                            }
                        }
                    }
                }
            }
        }

        final String result = success ? stringBuilder.toString() : ScriptInjector.insertScript(string3, string2);
        return result;
    }

    public static int adjustAlpha(int backgroundColor, int foreGroundColor, float alpha) {
        final int colorAlpha = Color.alpha(foreGroundColor);
        final int i = Math.round((float) colorAlpha * alpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreGroundColor, i), backgroundColor);
    }

}
