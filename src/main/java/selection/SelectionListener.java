package selection;

/**
 * Told how many items of a list are chosen.
 */
public interface SelectionListener {
    /**
     * count is the total now chosen, not the change.
     */
    void onSelectedItemsCountChanged(int count);
}
