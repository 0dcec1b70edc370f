/*
 * Matcher contract exposing two strings and a boolean test on an object.
 */
package app.callbacks;

public interface NamedKeyMatcher extends KeyMatcher {
    public abstract String name();

    public abstract String label();

    public abstract boolean matches(Object obj);
}
