/*
 * Contract whose get maps one object to another and whose getChild returns a KeyLookupChild.
 */
package app.callbacks;

import c5.l_2;

public interface KeyLookup extends KeyBase, l_2 {

    public interface KeyLookupChild extends CallbackMarker, l_2 {
    }

    public abstract KeyLookupChild getChild();

    public abstract Object get(Object obj);

}
