package app.lib.base.event;

/**
 * The main screen shows its home tab.
 */
public class GoHomeEvent {
}
