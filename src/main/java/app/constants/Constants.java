/*
 * Holds two shared integer constants, one and two.
 */
package app.constants;

/**
 * 常量管理类
 */
public class Constants {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
}
