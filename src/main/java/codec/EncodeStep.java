/*
 * One encoding step that reads from and writes into a shared EncodeState.
 */
package codec;

public interface EncodeStep {
    void apply(EncodeState state);
}
