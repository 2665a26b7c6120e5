package app.lib.base.event;

/**
 * The server refused the stored token; message is its reason.
 */
public class TokenInvalidEvent {
    public String message;
}
