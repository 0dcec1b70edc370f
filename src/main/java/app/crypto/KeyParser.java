/*
 * Base for parsers that turn protobuf key data into key objects, each holding the class given at
 * construction. Only app.crypto code can read that class, since getKeyClass is package-private.
 */
package app.crypto;

import com.google.crypto.tink.shaded.protobuf.O_2;

import java.security.GeneralSecurityException;

public abstract class KeyParser {
    private final Class keyClass;

    public KeyParser(Class keyClass) {
        this.keyClass = keyClass;
    }

    public abstract Object parseKey(O_2 keyData) throws GeneralSecurityException;

    final Class getKeyClass() {
        return this.keyClass;
    }
}
