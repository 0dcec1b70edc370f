/*
 * Supplier contract whose get returns a value from no arguments, joining KeyBase and c5.a_2.
 */
package app.callbacks;

public interface ValueProvider extends KeyBase, c5.a_2 {
    public abstract Object get();
}
