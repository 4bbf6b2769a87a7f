package events;

/**
 * Stand-in for Firebase components' Event, which is handed to event listeners.
 */
public class Event {
}
