/*
 * Callback receiving a selected date range, period and search indexes, and a period-limit flag.
 */
package unnamed;

public interface ActionListener2 {
    void onAction(String startDate, String endDate, int periodIndex, int searchIndex, boolean hasPeriodLimit);
}
