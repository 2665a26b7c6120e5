package app.holder;

/**
 * An effect flow reached its result: the screens of its earlier steps close.
 */
public class StepFinishEvent {
}
