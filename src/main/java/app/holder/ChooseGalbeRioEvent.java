package app.holder;

/**
 * A face photo was added for face swap: the history list reloads.
 */
public class ChooseGalbeRioEvent {
}
