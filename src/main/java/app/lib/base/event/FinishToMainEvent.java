package app.lib.base.event;

/**
 * Every screen above the main screen closes.
 */
public class FinishToMainEvent {
}
