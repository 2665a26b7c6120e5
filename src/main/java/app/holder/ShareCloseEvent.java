package app.holder;

/**
 * Posted when the share sheet is closed with its back button.
 */
public class ShareCloseEvent {
}
