package model;

/** LiveManager's name of events.EventInfo. */
public class EventInfo extends events.EventInfo {
}
