/*
 * Holds one shared integer constant for the core package.
 */
package app.core;

public class AppConstants {

    public static final int DEFAULT_VALUE = 0x01;

}
