package shared;

/** The outcome of a piece of work, handed to a ResultTarget. */
public class PendingResult {
}
