package app.common;

public final class ScriptInjector {

    /** Used when the html has no known opening tag: the script goes first. */
    public static String insertScript(String script, String html) {
        return script + html;
    }
}
