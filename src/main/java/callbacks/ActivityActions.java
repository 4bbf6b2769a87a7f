package callbacks;

/**
 * What the server lists' fragments ask of their screen: show a country's servers, close with the
 * pick, load the servers again, and (nothing to show) onEmpty.
 */
public interface ActivityActions {
    void showContentFragment();

    void closeScreen();

    void releaseResources();

    void onEmpty();
}
