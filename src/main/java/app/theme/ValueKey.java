/*
 * Names the entries stored in ThemeValues' map: button and function-key colors and text, toolbar
 * items, keyboard background and navigation bar.
 */
package app.theme;

public enum ValueKey {

    ButtonText,
    ButtonNormal,
    ButtonPress,
    FuncNormal,
    FuncPress,

    FuncText,

    ToolbarIcon,
    ToolbarIconSelect,
    ToolbarBackground,
    KeyboardBackground,
    NavigationBar;

    ValueKey() {
    }
}
