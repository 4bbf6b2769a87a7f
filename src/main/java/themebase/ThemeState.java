package themebase;

/**
 * A theme that ActivityNetworkLocationBinding can switch to; theme.AppTheme is the one the app
 * defines.
 */
public interface ThemeState {
}
