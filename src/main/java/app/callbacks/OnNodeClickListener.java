package app.callbacks;

/**
 * Receives taps on a row's own controls (the country list's select mark); the adapter hands the
 * tap to its LinesListFragment.
 */
public interface OnNodeClickListener {
}
