package events;

/**
 * Stand-in for Firebase components' EventHandler.
 */
public interface EventListener {
    void onEvent(Event event);
}
