// Stand-in for Firebase In-App Messaging's rate-limit Counter message (In-App Messaging is not served
// here): how many times a limit was counted since the counter's start time.
package ratelimit;

public final class Counter {
    private final long value;
    private final long startTimeEpoch;

    public Counter(long value, long startTimeEpoch) {
        this.value = value;
        this.startTimeEpoch = startTimeEpoch;
    }

    public long getValue() {
        return value;
    }

    public long getStartTimeEpoch() {
        return startTimeEpoch;
    }
}
