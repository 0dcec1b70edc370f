/*
 * Pairs a primitive class and a wrapper class with a factory that builds the primitive from the
 * object passed as keysetHandle. The constructor is private, so instances come from create. It
 * returns an anonymous subclass whose getPrimitive calls the factory anew on each call, with no
 * caching, and passes through any GeneralSecurityException.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public abstract class PrimitiveEntry {

    public interface PrimitiveFactory {

        Object create(d3.g_2 keysetHandle) throws GeneralSecurityException;
    }

    private final Class primitiveClass;

    private final Class wrapperClass;

    private PrimitiveEntry(Class primitiveClass, Class wrapperClass) {
        this.primitiveClass = primitiveClass;
        this.wrapperClass = wrapperClass;
    }

    public static PrimitiveEntry create(PrimitiveFactory factory, Class primitiveClass, Class wrapperClass) {
        return new PrimitiveEntry(primitiveClass, wrapperClass) {
            @Override
            public Object getPrimitive(d3.g_2 keysetHandle) throws GeneralSecurityException {
                return factory.create(keysetHandle);
            }
        };
    }

    public abstract Object getPrimitive(d3.g_2 keysetHandle) throws GeneralSecurityException;

    public Class getPrimitiveClass() {
        return this.primitiveClass;
    }

    public Class getWrapperClass() {
        return this.wrapperClass;
    }
}
