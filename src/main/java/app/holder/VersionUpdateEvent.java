package app.holder;

/**
 * The known app version changed (an update was ignored): screens showing the version refresh.
 */
public class VersionUpdateEvent {
}
