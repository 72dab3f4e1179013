package app.model.common;

/**
 * The context that the ...Built operations of the model sequences take; the model views ignore it.
 */
public interface BuildContext {
}
