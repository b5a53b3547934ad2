package language;

/** A source of the user's language; only its presence is checked. */
public interface LanguageSource {
}
