/*
 * Contract that combines two objects into one result, with getChild returning a PairCombinerChild
 * that also extends p_2.
 */
package app.callbacks;

import c5.p_2;

public interface PairCombiner extends KeyBase, p_2 {

    public interface PairCombinerChild extends CallbackMarker, p_2 {
    }

    public abstract PairCombinerChild getChild();

    public abstract Object combine(Object from, Object to);

}
